/*
 * Tracking result holding a state code string, an invoice string, the shipping company record and
 * a list of tracking steps.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class LogisticsEntity {

    public String state;                    //0在途 1揽件 2疑难 3签收 4退签 5派件 6退回
    public String invoice;
    public ShippingBean shipping;
    public List<DataBean> data;

    public static class ShippingBean {
        public int id;
        public String name;
        public String code;
        public String phone;
        public String image;
        public String created_at;
        public String updated_at;
        public Object deleted_at;
    }

    public static class DataBean {
        public String time;
        public String ftime;
        /**
         * Each step carries time and ftime strings beside its context text.
         */
        public String context;
    }
}
