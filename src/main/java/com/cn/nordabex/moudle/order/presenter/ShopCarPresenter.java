/*
 * Loads the shopping cart and removes items from it, reporting to ShopCarView. It takes no
 * Context, and both requests are bound to the screen lifecycle through the transformer passed in.
 */
package com.cn.nordabex.moudle.order.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.GoodsEntity;
import com.cn.nordabex.moudle.order.view.ShopCarView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

/**
 * 购物车：列表、删除
 */
public class ShopCarPresenter extends BasePresenter<ShopCarView> {

    LifecycleTransformer lifecycle;

    public ShopCarPresenter(LifecycleTransformer lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * The cart is fetched whole, with no paging arguments. Success calls content() and then
     * shopCarData(list); failure calls error(message).
     */
    public void getShopCar() {
        ApiClient.getInstance().shopCar()
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<List<GoodsEntity>>() {
                    @Override
                    public void _onNext(List<GoodsEntity> list) {
                        getView().content();
                        getView().shopCarData(list);
                    }

                    @Override
                    public void _onError(String message) {
                        getView().error(message);
                    }
                });
    }

    public void delshopCar(String id, final int position) {
        // Nothing is removed locally here. The view's delshopCar(position) is called only once the
        // server call succeeds, with the position captured when this method was called.
        ApiClient.getInstance().delshopCar(id)
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        getView().delshopCar(position);
                    }
                });
    }
}
