/*
 * Presenter for a BlankView that adds nothing to BasePresenter's behaviour.
 */
package com.cn.nordabex.moudle.main.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.moudle.main.view.BlankView;

public class BlankPresenter extends BasePresenter<BlankView>{

}
