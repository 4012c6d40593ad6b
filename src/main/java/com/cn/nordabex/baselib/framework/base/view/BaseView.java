/*
 * Empty marker interface that view contracts such as StateView extend.
 */
package com.cn.nordabex.baselib.framework.base.view;

public interface BaseView {
}
