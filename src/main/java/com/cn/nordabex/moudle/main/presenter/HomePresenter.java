/*
 * Fetches the home screen data in a single request through the ApiClient singleton, composed with
 * the lifecycle transformer given at construction, and passes it to a HomeView after switching the
 * view to content.
 */
package com.cn.nordabex.moudle.main.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.HomeDataEntity;
import com.cn.nordabex.moudle.main.view.HomeView;

/**
 * @Description: 首页Presenter
 */
public class HomePresenter extends BasePresenter<HomeView> {

    com.trello.rxlifecycle2.LifecycleTransformer lifecycle;

    public HomePresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void getHomeData() {
        ApiClient.getInstance()
                .homeData()
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<HomeDataEntity>() {
                    @Override
                    public void _onNext(HomeDataEntity data) {
                        getView().content();
                        getView().getHomeData(data);
                    }

                    // Failures are reported twice: the view's error method gets the message, and
                    // the same message is also shown through BasePresenter's showMessage.
                    @Override
                    public void _onError(String message) {
                        getView().error(message);
                        showMessage(message);
                    }
                });
    }

}
