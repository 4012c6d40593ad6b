/*
 * Fetches one page of another user's circle posts for a DynamicListView, with the request bound to
 * the constructor's lifecycle transformer. On success the view is switched to its content state
 * and then given the list, and true is posted under the "REFRESH_COMPLETE" EventBus tag. On
 * failure the error goes to the view's error method.
 */
package com.cn.nordabex.moudle.usercenter.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;
import com.cn.nordabex.moudle.usercenter.view.DynamicListView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 我的土圈
 */
public class CirclePresenter extends BasePresenter<DynamicListView> {

    LifecycleTransformer lifecycle;


    public CirclePresenter(LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;

    }


    public void otherUserCircle(String userId, final int pageIndex) {
        ApiClient.getInstance().otherUserCircle(userId, pageIndex).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<ArtCicleEntity>>() {
            @Override
            public void _onNext(List<ArtCicleEntity> artCicleEntities) {
                // Called before the list is passed on, for every page and not only the first.
                getView().content();
                getView().otherUserCircle(artCicleEntities);
                EventBus.getDefault().post(true, "REFRESH_COMPLETE");
            }

            @Override
            public void _onError(String error) {
                getView().error(error);
            }
        });
    }
}
