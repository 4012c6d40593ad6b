package com.cn.nordabex.moudle.order.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.OrderListEntity;
import com.cn.nordabex.moudle.bean.RefreshOrderEntity;

import java.util.List;

/**
 * Callbacks used by OrderListPresenter: the sold-order list, and, after a confirmed delete or
 * return, the RefreshOrderEntity the presenter was given.
 */
public interface OrderListView extends StateView {
    void saleOrderList(List<OrderListEntity> data);

    void orderDel(RefreshOrderEntity orderEntity);

    void confimBack(RefreshOrderEntity orderEntity);
}
