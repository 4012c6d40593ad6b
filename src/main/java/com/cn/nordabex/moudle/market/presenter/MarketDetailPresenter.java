/*
 * Fetches a market entry's details and its owner's user info in two chained requests, then passes
 * the combined entity to the view. The detail request for the id runs first, with a progress
 * subscriber. When it emits, a user-info request with the same id starts. Its result is attached
 * as the entry's user, and the view receives the entry with the edit flag set to true.
 */
package com.cn.nordabex.moudle.market.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.MarketDataEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.market.view.MarketDetailView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class MarketDetailPresenter extends BasePresenter<MarketDetailView> {

    /**
     * Composed onto the detail request, so that subscription follows the lifecycle supplied by the
     * owner.
     */
    LifecycleTransformer<MarketDataEntity> lifecycleProvider;

    public MarketDetailPresenter(LifecycleTransformer<MarketDataEntity> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void getDatas(String id) {
        ApiClient.getInstance().shopDetails(id)
                .compose(lifecycleProvider)
                .safeSubscribe(new ProgressSubscriber<MarketDataEntity>() {
                    @Override
                    public void _onNext(MarketDataEntity marketDataEntity) {
                        // The nested request is not composed with the lifecycle transformer.
                        ApiClient.getInstance().otherUserInfo(id)
                                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                                    @Override
                                    public void _onNext(UserInfoEntity userInfoEntity) {
                                        // The view is updated only after both requests succeed; if
                                        // the user-info call fails, only a message is shown.
                                        marketDataEntity.user = userInfoEntity;
                                        getView().setDatas(true, marketDataEntity);
                                    }

                                    @Override
                                    public void _onError(String message) {
                                        showMessage(message);
                                    }
                                });
                    }
                });
    }
}
