/*
 * Marker view for the interaction chat list. It adds no methods to its base.
 */
package com.cn.nordabex.moudle.live.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;

public interface InteractionView extends StateView {
}
