/*
 * Feeds the service screen: it fetches a price value, pages through the service list and deletes
 * one entry. Each call sends one ApiClient request bound to the screen lifecycle and reports to
 * OrderServicesView. Price and list failures go to error(message), while deletion reports only
 * success, echoing the position the caller passed in.
 */
package com.cn.nordabex.moudle.order.presenter;

import android.content.Context;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.PriceEntity;
import com.cn.nordabex.moudle.bean.ServicesEntity;
import com.cn.nordabex.moudle.order.view.OrderServicesView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

/**
 * 我的服务（封面、艺展）：单价、列表、删除
 */
public class OrderServicesPresenter extends BasePresenter<OrderServicesView> {

    LifecycleTransformer lifecycle;
    Context context;

    public OrderServicesPresenter(LifecycleTransformer lifecycle, Context context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    //上封面每次所需的积分
    public void getSinglePrice() {
        ApiClient.getInstance().singlePrice()
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<PriceEntity>() {
                    @Override
                    public void _onNext(PriceEntity priceEntity) {
                        // Only the advertisements_score field of the response reaches the view, as
                        // the double passed to getSinglePrice.
                        getView().getSinglePrice(priceEntity.advertisements_score);
                    }

                    @Override
                    public void _onError(String message) {
                        getView().error(message);
                    }
                });
    }

    //服务列表
    public void getSaleWork(int type, int page) {
        // type and page go to servicesList unchanged, and each page is handed over as returned, so
        // whether rows are appended or replaced is decided by the view.
        ApiClient.getInstance().servicesList(type, page)
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<List<ServicesEntity>>() {
                    @Override
                    public void _onNext(List<ServicesEntity> list) {
                        getView().content();
                        getView().getServicesData(list);
                    }

                    @Override
                    public void _onError(String message) {
                        getView().error(message);
                    }
                });
    }

    //删除服务
    public void delSaleWork(String id, final int position) {
        // position is never sent to the server; the final closure keeps it and passes it to
        // delServicesSuccess once the delete succeeds, so the caller can drop that row.
        ApiClient.getInstance().delServices(id)
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        getView().delServicesSuccess(position);
                    }
                });
    }
}
