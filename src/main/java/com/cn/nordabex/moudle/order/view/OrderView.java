package com.cn.nordabex.moudle.order.view;

/**
 * Declares no methods, so only the StateView callbacks inherited through OrderPageView apply.
 */
public interface OrderView extends OrderPageView {
}
