package com.cn.nordabex.moudle.order.view;

import com.cn.nordabex.baselib.framework.base.basebean.BaseListEntity;
import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.SaleWorkEntity;

/**
 * Callbacks from SaleWorkPresenter: the list wrapped in BaseListEntity, and the position of a work
 * the server confirmed as deleted.
 */
public interface SaleWorkView extends StateView {
    void getSaleWOrkData(BaseListEntity<SaleWorkEntity> data);

    void delSaleWorkSuccess(int position);
}
