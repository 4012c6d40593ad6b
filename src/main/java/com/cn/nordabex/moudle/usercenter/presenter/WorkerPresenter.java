package com.cn.nordabex.moudle.usercenter.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.WorkListEntity;
import com.cn.nordabex.moudle.usercenter.view.WorkListView2;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 我的土主页
 */
public class WorkerPresenter extends BasePresenter<WorkListView2> {

    LifecycleTransformer lifecycle;


    public WorkerPresenter(LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;

    }


    /**
     * Loads one page of a user's works. "REFRESH_COMPLETE" is posted only after the list reaches
     * the view; errors go to error().
     */
    public void otherUserWorker(String userId, int pageIndex) {
        ApiClient.getInstance().otherWorker(userId, pageIndex).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<WorkListEntity>>() {
            @Override
            public void _onNext(List<WorkListEntity> workListEntities) {
                getView().getWorker(workListEntities);
                EventBus.getDefault().post(true, "REFRESH_COMPLETE");
            }

            @Override
            public void _onError(String error) {
                getView().error(error);
            }
        });

    }

    /**
     * Loads the user's collected works. Results go to the same getWorker() as otherUserWorker, so
     * the view shows whichever request answered.
     */
    public void otherUserCollectWorker(String userId, int pageIndex) {
        ApiClient.getInstance().otherCollectWorker(userId,pageIndex).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<WorkListEntity>>() {
            @Override
            public void _onNext(List<WorkListEntity> workListEntities) {
                getView().getWorker(workListEntities);
                EventBus.getDefault().post(true, "REFRESH_COMPLETE");
            }

            @Override
            public void _onError(String error) {
                getView().error(error);
            }
        });
    }
}
