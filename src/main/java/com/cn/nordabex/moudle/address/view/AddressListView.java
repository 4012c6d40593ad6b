/*
 * Callbacks for an address-list screen: a deletion at a list position, a default-address change,
 * and the loaded address list.
 */
package com.cn.nordabex.moudle.address.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.AddressEntity;

import java.util.List;

public interface AddressListView extends StateView {
    void delSuccess(int position);

    void setDefaultAddressSuccess();

    void getMyAddress(List<AddressEntity> list);
}
