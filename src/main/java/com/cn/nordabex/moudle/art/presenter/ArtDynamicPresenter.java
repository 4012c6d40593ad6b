/*
 * Fetches one page of activity news for the art dynamic screen and pushes the outcome to its view.
 * The request is composed with the lifecycle transformer given at construction, which ties it to
 * the owning screen's lifecycle. On success the view is switched to its content state and then
 * receives the list. On failure the view shows its error state with the message.
 */
package com.cn.nordabex.moudle.art.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.art.view.ArtDynamicView;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

public class ArtDynamicPresenter extends BasePresenter<ArtDynamicView> {
    LifecycleTransformer lifecycleProvider;

    public ArtDynamicPresenter(LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void activityNewsList(int pageIndex) {
        ApiClient.getInstance().activityNewsList(pageIndex).compose(lifecycleProvider).safeSubscribe(new SimpleSubscriber<List<ActivitiesEntity>>() {
            @Override
            public void _onNext(List<ActivitiesEntity> activitiesEntities) {
                getView().content();
                getView().listData(activitiesEntities);
            }

            @Override
            public void _onError(String someThing) {
                getView().error(someThing);
            }
        });
    }
}
