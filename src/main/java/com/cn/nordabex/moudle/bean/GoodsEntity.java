/*
 * Serializable goods holder whose price strings are parsed by getPrice and getShipPrice. It also
 * has a nested goods field of its own type.
 */
package com.cn.nordabex.moudle.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class GoodsEntity implements Serializable {

    public boolean isSelect = false;

    public String id;
    public String name;
    public String price;
    public String vip_price;
    public String discount_price;
    public int stock;
    public int sales;
    public String content;
    public String created_at;
    public String image;

    public String leave_msg = "";
    public String ship_price;
    public GoodsEntity goods;
    public String attr;
    public String attr_id;
    public int num;
    public  UserInfoEntity user;

    /**
     * A null or empty price gives 0, for example "" yields 0.0. Any other text that is not a
     * number makes parseDouble throw NumberFormatException.
     */
    public double getPrice() {
        return Double.parseDouble(TextUtils.isEmpty(price) ? "0" : price);
    }

    public double getShipPrice() {
        return Double.parseDouble(TextUtils.isEmpty(ship_price) ? "0" : ship_price);
    }

}
