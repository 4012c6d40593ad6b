/*
 * Requests one page of salons of the given size and passes the users to the SalonView's salonList
 * after calling content(). Errors go only to the view's error method, with no separate
 * showMessage. The request is bound to the lifecycle transformer given at construction.
 */
package com.cn.nordabex.moudle.community.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.community.view.SalonView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class SalonPresenter extends BasePresenter<SalonView> {
    LifecycleTransformer lifecycle;
    public SalonPresenter(LifecycleTransformer lifecycle) {

        this.lifecycle = lifecycle;
    }
    public void salonMoreList(int page,int pageSize){
        ApiClient.getInstance().salonMoreList(page,pageSize).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<UserInfoEntity>>() {
            @Override
            public void _onNext(List<UserInfoEntity> data) {
                getView().content();
                getView().salonList(data);
            }

            @Override
            public void _onError(String msg) {
                getView().error(msg);
            }
        });
    }
}
