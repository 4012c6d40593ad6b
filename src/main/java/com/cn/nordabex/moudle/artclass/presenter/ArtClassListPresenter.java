/*
 * Requests one page of courses and reports it to ArtClassListView, setting the view's state before
 * delivering the list. The request is bound to the caller's lifecycle through the transformer
 * passed into the constructor.
 */
package com.cn.nordabex.moudle.artclass.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.artclass.view.ArtClassListView;
import com.cn.nordabex.moudle.bean.CoursesEntity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class ArtClassListPresenter extends BasePresenter<ArtClassListView> {
    LifecycleTransformer<List<CoursesEntity>> listProvider;

    public ArtClassListPresenter(LifecycleTransformer<List<CoursesEntity>> listProvider) {
        this.listProvider = listProvider;
    }

    /**
     * Passes page straight to the server; this presenter keeps no paging state, so the caller must
     * track which page to ask for next.
     */
    public void moreArtClass(int page) {
        ApiClient.getInstance().moreArtClass(page).compose(listProvider)
                .safeSubscribe(new SimpleSubscriber<List<CoursesEntity>>() {
                    @Override
                    public void _onNext(List<CoursesEntity> entity) {
                        // content() runs before the list is delivered, so the view leaves its
                        // loading or error state first; on failure error() gets the message
                        // instead.
                        getView().content();
                        getView().getArtClass(entity);
                    }

                    @Override
                    public void _onError(String message) {
                        getView().error(message);
                    }
                });
    }

}
