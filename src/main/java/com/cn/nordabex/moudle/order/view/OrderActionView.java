package com.cn.nordabex.moudle.order.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.OrderListEntity;
import com.cn.nordabex.moudle.bean.RefreshOrderEntity;

import java.util.List;

/**
 * Callbacks for order actions: the order list, plus one method each for cancel, delete, confirm
 * and payment success, each carrying a RefreshOrderEntity. OrderDetailsView reuses the whole set.
 */
public interface OrderActionView extends StateView {
    void orderList(List<OrderListEntity> data);

    void orderCancel(RefreshOrderEntity refreshOrderEntity);

    void orderDel(RefreshOrderEntity refreshOrderEntity);

    void orderConfim(RefreshOrderEntity refreshOrderEntity);

    void orderPaySuccess(RefreshOrderEntity refreshOrderEntity);
}
