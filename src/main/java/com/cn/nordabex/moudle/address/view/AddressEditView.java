/*
 * Callbacks for an address-editing screen: a saved address, and an area picked by code, id and
 * city.
 */
package com.cn.nordabex.moudle.address.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.AddressEntity;

public interface AddressEditView extends StateView {
    void addAddressSuccess(AddressEntity addressEntity);

    void chooseArea(String code,String id, String city);
}
