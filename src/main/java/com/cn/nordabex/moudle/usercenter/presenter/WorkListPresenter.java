package com.cn.nordabex.moudle.usercenter.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.WorkListEntity;
import com.cn.nordabex.moudle.usercenter.view.WorkListView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

/**
 * 用户中心个人资料
 */
public class WorkListPresenter extends BasePresenter<WorkListView> {
    LifecycleTransformer lifecycle;


    public WorkListPresenter(LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;

    }

    /**
     * Loads one page of a user's work list filtered by type. pageIndex comes first here but last
     * in the otherUserWorkList call. Success calls content() before delivering. No
     * "REFRESH_COMPLETE" event is posted.
     */
    public void getUserWorkList(int pageIndex,String id,String type) {
        ApiClient.getInstance().otherUserWorkList(id,type,pageIndex).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<WorkListEntity>>() {
            @Override
            public void _onNext(List<WorkListEntity> workListEntities) {
                getView().content();
                getView().getWorkList(workListEntities);
            }

            @Override
            public void _onError(String error) {
                getView().error(error);
            }
        });
    }

}
