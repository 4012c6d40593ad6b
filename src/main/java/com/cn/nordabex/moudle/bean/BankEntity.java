/*
 * Holds one bank option. getPickerViewText returns name, so name is the text a picker shows for
 * it.
 */
package com.cn.nordabex.moudle.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class BankEntity implements IPickerViewData {
    public String id;
    public String name;
    public String image;
    public String number;
    public String username;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
