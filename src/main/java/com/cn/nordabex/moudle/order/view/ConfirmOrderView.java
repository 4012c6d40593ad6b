package com.cn.nordabex.moudle.order.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.AddressEntity;

/**
 * Callback for the order confirmation screen that receives an AddressEntity, on top of the
 * StateView states.
 */
public interface ConfirmOrderView extends StateView {
    void chooseAddress(AddressEntity addressEntity);
}
