package com.cn.nordabex.moudle.order.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.GoodsEntity;

import java.util.List;

/**
 * Callbacks from ShopCarPresenter: the whole cart list, and the position of an item deleted on the
 * server.
 */
public interface ShopCarView extends StateView {
    void shopCarData(List<GoodsEntity> data);

    void delshopCar(int position);
}
