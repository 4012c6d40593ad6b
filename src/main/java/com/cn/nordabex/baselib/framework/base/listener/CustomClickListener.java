package com.cn.nordabex.baselib.framework.base.listener;

import android.view.View;

/**
 * 布局里 handleClick 变量的点击回调（与 base.view.CustomClickListener 同一约定）：被点的控件交给 onCustomClick。
 */
public interface CustomClickListener {

    void onCustomClick(View view);
}
