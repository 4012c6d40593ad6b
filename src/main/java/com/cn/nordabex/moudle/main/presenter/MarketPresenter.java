/*
 * Drives a MarketView through three independent requests on the ApiClient singleton: banners,
 * goods content and a single price. Each request is composed with the lifecycle transformer given
 * at construction. The three calls share no state and can be made in any order. Only the content
 * request moves the view between its content and error states, so the other two affect just their
 * own parts of the screen.
 */
package com.cn.nordabex.moudle.main.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.BannersEntity;
import com.cn.nordabex.moudle.bean.MarketDataEntity;
import com.cn.nordabex.moudle.bean.PriceEntity;
import com.cn.nordabex.moudle.main.view.MarketView;

import java.util.List;

public class MarketPresenter extends BasePresenter<MarketView>{

    com.trello.rxlifecycle2.LifecycleTransformer lifecycle;

    public MarketPresenter(com.trello.rxlifecycle2.LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Banner failures never put the view into an error state; the message is only shown through
     * showMessage, and bannerData is not called.
     */
    public void getBannerData() {
        ApiClient.getInstance().marketBannerData().compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<List<BannersEntity>>() {
                    @Override
                    public void _onNext(List<BannersEntity> data) {

                        getView().bannerData(data);
                    }

                    @Override
                    public void _onError(String message) {
                        showMessage(message);
                    }
                });
    }

    public void getContentData(){
        ApiClient.getInstance()
                .marketGoodsData()
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<MarketDataEntity>() {
                    @Override
                    public void _onNext(MarketDataEntity data) {
                        getView().content();
                        getView().contentData(data);

                    }

                    @Override
                    public void _onError(String message) {

                        getView().error(message);
                        showMessage(message);
                    }
                });

    }

    /**
     * Like the banner request, a failed price lookup is only shown as a message. The view's
     * content or error state is left unchanged.
     */
    public void getPrice(){
        ApiClient.getInstance()
                .singlePrice()
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<PriceEntity>() {
                    @Override
                    public void _onNext(PriceEntity data) {
                        getView().getPrice(data);
                    }

                    @Override
                    public void _onError(String message) {
                        showMessage(message);
                    }
                });
    }

}
