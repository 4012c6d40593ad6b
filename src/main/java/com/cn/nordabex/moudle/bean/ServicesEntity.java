/*
 * Serializable holder for a service or advertisement record. It has nested holders for time slots,
 * the bannered object and a work, and each of them is also Serializable, so the whole object graph
 * can be written with Java serialization. BannerableBean and WorkBean declare the same fields, and
 * their gallery types differ only in name.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class ServicesEntity implements Serializable {

    public String id;
    public String price;
    public String date;
    public int status;
    public String rule;
    public int sign_end;
    public int sign_start;
    public long end;
    public long start;
    public int data_type;
    public int type;

    /**
     * pay_time is an Object, so its type must be checked before casting. Java serialization of
     * this object throws NotSerializableException if the value held here is not Serializable, and
     * the same holds for deleted_at in the nested beans.
     */
    public Object pay_time;
    public String work_id;
    public int number;
    public String msg;
    public String title;
    public String name;
    public String content;
    public String img;
    public String image;
    /**
     * Each time slot holds h and d strings plus the advertisements_id it belongs to.
     */
    public List<AdvertisementsTimesBean> advertisements_times;
    public int score;
    public BannerableBean bannerable;
    public WorkBean work;
    public int bannerable_type;
    public String bannerable_id;

    /**
     * The nested types implement Serializable too. Without that, serializing a ServicesEntity that
     * holds a non-null list or bean of these types would throw NotSerializableException.
     */
    public static class AdvertisementsTimesBean implements Serializable {

        public int id;
        public String h;
        public String d;
        public int advertisements_id;
    }

    /**
     * Amounts in this bean, such as price and postage, are ints, whereas the top-level price is a
     * String.
     */
    public static class BannerableBean implements Serializable {
        public int id;
        public int user_id;
        public int work_class_id;
        public String name;
        public Object deleted_at;
        public String created_at;
        public String updated_at;
        public int status;
        public int is_sale;
        public int price;
        public int postage;
        public int ship_price;
        public int vip_price;
        public int read_time;
        public String msg;
        public String inspiration;
        public String intro;
        public String image;
        public String year;
        public String size;
        public int is_home;
        public List<GalleriesBean> galleries;

        /**
         * GalleriesBean and GalleriesBeanX are separate types with identical fields, so a list of
         * one cannot be assigned to a field that expects the other.
         */
        public static class GalleriesBean implements Serializable {
            public int id;
            public int work_id;
            public String image;
            public int sort;
            public String created_at;
            public String updated_at;
        }
    }

    public static class WorkBean implements Serializable {
        public int id;
        public int user_id;
        public int work_class_id;
        public String name;
        public Object deleted_at;
        public String created_at;
        public String updated_at;
        public int status;
        public int is_sale;
        public int price;
        public int postage;
        public int ship_price;
        public int vip_price;
        public int read_time;
        public String msg;
        public String inspiration;
        public String intro;
        public String image;
        public String year;
        public String size;
        public int is_home;
        public List<GalleriesBeanX> galleries;

        public static class GalleriesBeanX implements Serializable {
            public int id;
            public int work_id;
            public String image;
            public int sort;
            public String created_at;
            public String updated_at;
        }
    }

}
