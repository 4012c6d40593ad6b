/*
 * Presenter for a StubView with no behaviour beyond BasePresenter.
 */
package com.cn.nordabex.moudle.main.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.moudle.main.view.StubView;

public class StubPresenter extends BasePresenter<StubView>{
}
