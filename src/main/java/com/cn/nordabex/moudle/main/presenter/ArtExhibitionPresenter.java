/*
 * Requests a page of art exhibitions through the ApiClient singleton, composed with the lifecycle
 * transformer given at construction, and forwards the outcome to an ArtExhibitionView.
 */
package com.cn.nordabex.moudle.main.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.ArtEnhibitionEntity;
import com.cn.nordabex.moudle.main.view.ArtExhibitionView;

import java.util.List;

public class ArtExhibitionPresenter extends BasePresenter<ArtExhibitionView> {

    com.trello.rxlifecycle2.LifecycleTransformer lifecycle;

    public ArtExhibitionPresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Unlike the activity list, page_size goes to the API as an int. On success the view is set to
     * content before it receives the list; on error only the message is passed to the view's error
     * method.
     */
    public void artEnhibitionList(int page, int page_size) {
        ApiClient.getInstance()
                .artEnhibitionList(page, page_size)
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<List<ArtEnhibitionEntity>>() {
                    @Override
                    public void _onNext(List<ArtEnhibitionEntity> data) {
                        getView().content();
                        getView().artEnhibitionList(data);

                    }

                    @Override
                    public void _onError(String message) {
                        getView().error(message);
                    }
                });
    }

}
