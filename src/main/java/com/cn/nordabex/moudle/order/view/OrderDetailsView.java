package com.cn.nordabex.moudle.order.view;

/**
 * The details screen uses exactly the OrderActionView callbacks and adds none.
 */
public interface OrderDetailsView extends OrderActionView {
}
