/*
 * One shipping company option. getPickerViewText returns name, so name is the text a picker list
 * shows for it.
 */
package com.cn.nordabex.moudle.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class LogisticsCompanyEntity implements IPickerViewData {

    public String id;
    public String name;
    public String image;
    public String phone;
    public String code;
    public String created_at;
    public String updated_at;
    public String deleted_at;

    @Override
    public String getPickerViewText() {
        return name;
    }

}
