/*
 * Stores a lifecycle transformer and a context for the order page but issues no requests; the
 * constructor only keeps both values.
 */
package com.cn.nordabex.moudle.order.presenter;

import android.content.Context;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.moudle.order.view.OrderPageView;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class OrderPresenter extends BasePresenter<OrderPageView> {

    LifecycleTransformer lifecycle;
    Context context;

    public OrderPresenter(LifecycleTransformer lifecycle, Context context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }


}
