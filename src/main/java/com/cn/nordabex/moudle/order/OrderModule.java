/*
 * Empty public class with no fields or methods.
 */
package com.cn.nordabex.moudle.order;

public class OrderModule {
}
