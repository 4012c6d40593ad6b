/*
 * Single-method callback that receives the View that was clicked.
 */
package com.cn.nordabex.baselib.framework.base.view;

import android.view.View;

public interface CustomClickListener {

    void onCustomClick(View view);
}
