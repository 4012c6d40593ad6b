/*
 * Empty presenter for the lecture view, adding nothing to its base class.
 */
package com.cn.nordabex.moudle.live.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.moudle.live.view.LectureView;

public class LiveChatPresenter extends BasePresenter<LectureView> {


}
