/*
 * Wraps a single OrderEntity in the field order and holds nothing else.
 */
package com.cn.nordabex.moudle.bean;

public class BuyGoodsOrderEntity {
    public OrderEntity order;
}
