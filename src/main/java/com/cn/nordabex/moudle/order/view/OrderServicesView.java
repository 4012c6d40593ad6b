package com.cn.nordabex.moudle.order.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.ServicesEntity;

import java.util.List;

/**
 * Callbacks from OrderServicesPresenter: a page of services, the list position of a deleted entry,
 * and the price as a double.
 */
public interface OrderServicesView extends StateView {
    void getServicesData(List<ServicesEntity> data);

    void delServicesSuccess(int position);

    void getSinglePrice(double singlePrice);
}
