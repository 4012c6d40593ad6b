/*
 * Loads one course's details through ApiClient and hands the result to the attached
 * ArtClassDetailsView. The caller supplies the lifecycle transformer, and compose uses it to tie
 * the request to the caller's lifecycle.
 */
package com.cn.nordabex.moudle.artclass.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.moudle.artclass.view.ArtClassDetailsView;
import com.cn.nordabex.moudle.bean.CoursesEntity;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class ArtClassDetailsPresenter extends BasePresenter<ArtClassDetailsView> {
    /**
     * Raw type, so compose accepts it on the CoursesEntity stream; it comes from the view's host
     * through the constructor.
     */
    LifecycleTransformer lifecycleProvider;

    public ArtClassDetailsPresenter(LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void artClassDetails(String id) {
        ApiClient.getInstance().artClassDetails(id).compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<CoursesEntity>() {
                    @Override
                    public void _onNext(CoursesEntity coursesEntity) {
                        // getView() must still return an attached view when the response arrives,
                        // because its result is used without a check.
                        getView().getDetails(coursesEntity);
                    }
                });
    }

}
