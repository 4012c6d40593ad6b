/*
 * Empty presenter typed to the interaction view. It adds nothing to its base class.
 */
package com.cn.nordabex.moudle.live.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.moudle.live.view.InteractionView;

public class InteractivePresenter extends BasePresenter<InteractionView> {

}
