/*
 * A StateView with no callbacks of its own, used by StubPresenter.
 */
package com.cn.nordabex.moudle.main.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;

public interface StubView extends StateView{
}
