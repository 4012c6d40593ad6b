/*
 * Seller order tab built on OrderListFragment2. newInstance stores the tab type in the arguments
 * under the key "type", which the parent must read.
 */
package com.cn.nordabex.moudle.order.list;

import android.os.Bundle;

/**
 * 我卖出的订单列表（全部、待付款、待发货、待收货、待评价）：OrderListFragment2 的卖家订单页。
 */
public class SaleOrderListFragment extends OrderListFragment2 {

    public static SaleOrderListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        SaleOrderListFragment fragment = new SaleOrderListFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
