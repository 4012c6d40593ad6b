/*
 * Holds a banner's target item, which may be goods, a course or a live session. Its prices are
 * kept as strings and two methods parse them to double.
 */
package com.cn.nordabex.moudle.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BannerItemEntity {
    /**
     * leave_msg starts as "" rather than null, and type starts at 2.
     */
    public String leave_msg = "";
    public int type = 2;//是否是课程
    public long second;//服务器时间
    public String id;
    public String price;//价格
    public String attr_id;//商品属性id
    public String status;
    public String content;
    public String size;
    public String name;
    public String image;
    public String inspiration;
    public String msg;
    public GoodsEntity goods;
    public String year;
    public String created_at;
    public String diff_for_humans;
    public int buys;
    public int is_apply;
    public int is_buy;
    public String activities_id;
    public String user_id;
    public String vip_price;
    public String discount_price;
    public String ship_price;
    public int is_sale;
    public int num;
    public int sales;
    public String attr;
    public List<CoursesEntity.VideosBean> videos;
    public int total_time;
    // 以下字段为直播类型
    public int stock; //数量
    public String books;//预定人数
    public String is_subscribe;
    public String writer;
    public String start_at;//开始时间
    public int enroll;
    public int likes;
    public int is_like;
    public int comment;
    public int comments;
    public int read_time;

    /**
     * A null or empty price gives 0: "" yields 0.0 and "12.50" yields 12.5. Any other non-numeric
     * text makes Double.parseDouble throw NumberFormatException.
     */
    public double getPrice() {
        return Double.parseDouble(TextUtils.isEmpty(price) ? "0" : price);
    }

    /**
     * Applies the same null-or-empty rule as getPrice, to ship_price.
     */
    public double getShipPrice() {
        return Double.parseDouble(TextUtils.isEmpty(ship_price) ? "0" : ship_price);
    }

    /**
     * This type is distinct from CoursesEntity.VideosBean, which is the element type of videos.
     * Unlike that one, it has no time field.
     */
    public static class VideosBean implements Serializable{
        public String id;
        public String name;
        public String video;
        public String note;
        public String read_time;
        public String created_at;
        public int is_lock; // 1 免费试看
    }

}
