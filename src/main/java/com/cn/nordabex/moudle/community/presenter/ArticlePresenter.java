/*
 * Loads one page of community articles and hands the list to the attached ActivitiesView through
 * getDataSuccess. The request is composed with the lifecycle transformer given at construction, so
 * the subscription is tied to the screen that created the presenter.
 */
package com.cn.nordabex.moudle.community.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.community.view.ActivitiesView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class ArticlePresenter extends BasePresenter<ActivitiesView> {
    LifecycleTransformer lifecycle;

    public ArticlePresenter(LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void getData(int page) {

        ApiClient.getInstance().comunityArticleData(page).compose(lifecycle).safeSubscribe(new SimpleSubscriber<List<ActivitiesEntity>>() {
            @Override
            public void _onNext(List<ActivitiesEntity> data) {
                getView().getDataSuccess(data);

            }

            @Override
            public void _onError(String msg) {
                // On failure the same message goes both to the view's error state and to
                // showMessage.
                getView().error(msg);
                showMessage(msg);

            }
        });
    }
}
