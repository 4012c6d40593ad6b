/*
 * Presenter for the goods detail view; it adds nothing to BasePresenter.
 */
package com.cn.nordabex.moudle.goods.presenter;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.moudle.goods.view.GoodsDetailsView;

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView> {
}
