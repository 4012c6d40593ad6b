package com.cn.nordabex.moudle.mine.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.MyPriseEntity;
import com.cn.nordabex.moudle.mine.view.PriseListView;

import java.util.List;

public class PrisePresenter extends BasePresenter<PriseListView> {
    com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider;

    public PrisePresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void getMyPriseList(int page) {
        ApiClient.getInstance().myPriseList(page)
                .compose(lifecycleProvider)
                .safeSubscribe(new SimpleSubscriber<List<MyPriseEntity>>() {
                    @Override
                    public void _onNext(List<MyPriseEntity> tmpResult) {
                        // No content() call is made before delivery here, unlike the course and
                        // message presenters. The view switches state itself if it needs to.
                        getView().getMyPriseList(tmpResult);
                    }

                    @Override
                    public void _onError(String tmpErrorMessage) {
                        getView().error(tmpErrorMessage);
                    }
                });
    }
}
