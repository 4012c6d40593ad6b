/*
 * Loads a page of activity entries through the shared ApiClient singleton and delivers them to an
 * ActivitiesView. Each request is composed with the lifecycle transformer given at construction.
 * On success the view is switched to content before it gets the list. On failure it only receives
 * the message.
 */
package com.cn.nordabex.moudle.main.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.main.view.ActivitiesView;

import java.util.List;

public class ActivitiesPresenter extends BasePresenter<ActivitiesView> {

    com.trello.rxlifecycle2.LifecycleTransformer lifecycle;

    public ActivitiesPresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * page_size is sent as text, so 20 becomes "20", while page stays an int.
     */
    public void artEnhibitionList(int page, int page_size) {
        ApiClient.getInstance()
                .activityList(page, page_size + "")
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<List<ActivitiesEntity>>() {
                    @Override
                    public void _onNext(List<ActivitiesEntity> data) {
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
