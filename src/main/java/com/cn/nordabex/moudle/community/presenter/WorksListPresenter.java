/*
 * Loads a page of works filtered by a type string and passes them to the WorksView through
 * getDataSuccess. On failure only showMessage runs: the view gets no error callback and keeps its
 * current state.
 */
package com.cn.nordabex.moudle.community.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.WorksEntity;
import com.cn.nordabex.moudle.community.view.WorksView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

/**
 * 更多作品
 */
public class WorksListPresenter extends BasePresenter<WorksView> {
    LifecycleTransformer lifecycle;
    public WorksListPresenter(LifecycleTransformer lifecycle ) {
        this.lifecycle = lifecycle;
    }

    public void getData(int page,String type) {
        ApiClient.getInstance().comunityMoreWorksData(page,type).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<WorksEntity>>() {
            @Override
            public void _onNext(List<WorksEntity> data) {
                getView().getDataSuccess(data);
            }
            @Override
            public void _onError(String msg) {
                showMessage(msg);
            }
        });
    }
}
