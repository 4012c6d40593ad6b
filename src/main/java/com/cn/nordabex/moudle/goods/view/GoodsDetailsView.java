/*
 * Empty view contract for goods details, carrying only StateView's load states.
 */
package com.cn.nordabex.moudle.goods.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;

public interface GoodsDetailsView extends StateView {
}
