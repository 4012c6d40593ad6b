package com.cn.nordabex.moudle.order.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;

/**
 * Adds nothing to StateView; OrderView extends it without adding members.
 */
public interface OrderPageView extends StateView {
}
