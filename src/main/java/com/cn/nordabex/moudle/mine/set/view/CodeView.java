/*
 * Callback through which a presenter delivers a fetched verification code string, in addition to
 * the StateView methods.
 */
package com.cn.nordabex.moudle.mine.set.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;

public interface CodeView extends StateView {

    void code(String code);
}
