/*
 * Empty class carrying nothing but lint-suppression annotations.
 */
package com.cn.nordabex.moudle.goods;

@SuppressWarnings({"ConstantConditions", "StaticFieldLeak"})
public class GoodsPlaceholder{
}
