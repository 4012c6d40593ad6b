/*
 * Models the province, city and district tree. Both levels implement IPickerViewData, so a
 * pickerview options picker can show each name directly as its item text.
 */
package com.cn.nordabex.moudle.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区数据（assets/province.json 的一项）：省名与其下的城市，城市下是区县名。
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements IPickerViewData {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        /**
         * Districts are plain strings, so the third level of the picker needs no wrapper type of
         * its own.
         */
        public List<String> getArea() {
            return area;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
