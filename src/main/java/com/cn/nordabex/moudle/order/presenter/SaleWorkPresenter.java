/*
 * Loads pages of the user's works and deletes a work, reporting both to SaleWorkView. Requests go
 * through ApiClient and are bound to the screen lifecycle by the transformer from the constructor.
 * The list result arrives wrapped in a BaseListEntity rather than as a bare list.
 */
package com.cn.nordabex.moudle.order.presenter;

import android.content.Context;

import com.cn.nordabex.baselib.framework.base.basebean.BaseListEntity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.SaleWorkEntity;
import com.cn.nordabex.moudle.order.view.SaleWorkView;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 我的作品：列表、删除
 */
public class SaleWorkPresenter extends BasePresenter<SaleWorkView> {

    LifecycleTransformer lifecycle;
    Context context;

    public SaleWorkPresenter(LifecycleTransformer lifecycle, Context context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    //作品列表
    public void getSaleWork(int type, int page) {
        // The whole BaseListEntity wrapper is passed on, so the view reads the rows from it.
        // content() comes first on success, and only error(message) is called on failure.
        ApiClient.getInstance().saleWorkList(type, page)
                .compose(lifecycle)
                .safeSubscribe(new SimpleSubscriber<BaseListEntity<SaleWorkEntity>>() {
                    @Override
                    public void _onNext(BaseListEntity<SaleWorkEntity> data) {
                        getView().content();
                        getView().getSaleWOrkData(data);
                    }

                    @Override
                    public void _onError(String message) {
                        getView().error(message);
                    }
                });
    }

    //删除作品
    public void delSaleWork(String id, final int position) {
        // position is only echoed to delSaleWorkSuccess after the server accepts the delete;
        // failures are left to ProgressSubscriber's default handling.
        ApiClient.getInstance().delSaleWork(id)
                .compose(lifecycle)
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        getView().delSaleWorkSuccess(position);
                    }
                });
    }
}
