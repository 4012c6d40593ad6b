/*
 * Loads the works section of the community home in a single unpaged request and passes the list to
 * the HomeWorksView's data method. Failures go only to the view's error method, with no separate
 * showMessage. The request is bound to the lifecycle transformer given at construction.
 */
package com.cn.nordabex.moudle.community.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.HomeComunityWorksEntity;
import com.cn.nordabex.moudle.community.view.HomeWorksView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

/**
 * 作品
 */
public class WorksPresenter extends BasePresenter<HomeWorksView> {
    LifecycleTransformer lifecycle;

    public WorksPresenter(LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void getData() {

        ApiClient.getInstance().comunityWorksData().compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<HomeComunityWorksEntity>>() {
            @Override
            public void _onNext(List<HomeComunityWorksEntity> data) {
                getView().data(data);
            }

            @Override
            public void _onError(String msg) {
                getView().error(msg);
            }
        });
    }

}
