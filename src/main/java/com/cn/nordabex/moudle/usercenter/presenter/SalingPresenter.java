/*
 * Loads pages of another user's items for a SalingView through two overloads of the
 * otherUserSaling endpoint. Both methods bind the request to the constructor's lifecycle
 * transformer and pass the list to getSaling. On success they post true under the
 * "REFRESH_COMPLETE" EventBus tag, and failures go to the view's error method.
 */
package com.cn.nordabex.moudle.usercenter.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.SalingEntity;
import com.cn.nordabex.moudle.usercenter.view.SalingView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 我的土主页
 */
public class SalingPresenter extends BasePresenter<SalingView> {

    LifecycleTransformer lifecycle;


    public SalingPresenter(LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;

    }


    public void otherUserSaling(String userId, int pageIndex) {
        ApiClient.getInstance().otherUserSaling(userId,pageIndex).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<SalingEntity>>() {
            @Override
            public void _onNext(List<SalingEntity> list) {
                getView().getSaling(list);
                EventBus.getDefault().post(true, "REFRESH_COMPLETE");
            }

            @Override
            public void _onError(String error) {
                getView().error(error);
            }
        });
    }
    /**
     * Calls the three-argument overload with "1" as the extra argument; SalingFragment takes this
     * path whenever its type is not 1. The response is handled exactly like otherUserSaling, so
     * the view cannot tell the two apart.
     */
    public void collect(String userId, int pageIndex) {
        ApiClient.getInstance().otherUserSaling(userId,pageIndex,"1").compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<SalingEntity>>() {
            @Override
            public void _onNext(List<SalingEntity> list) {
                getView().getSaling(list);
                EventBus.getDefault().post(true, "REFRESH_COMPLETE");
            }

            @Override
            public void _onError(String error) {
                getView().error(error);
            }
        });
    }

}
