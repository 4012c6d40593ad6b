package com.cn.nordabex.baselib.framework.base.listener;

import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

/**
 * 页面的点击回调：即 {@link CustomClickListener}（onCustomClick 收到被点的控件），
 * 实现它的页面可直接作为布局的 handleClick 传入。
 */
public interface OnCustomClickListener extends CustomClickListener {
}
