/*
 * Order row that also carries the goods of the order. It is Serializable, so whole instances can
 * be written with Java serialization. Its getters for the five stage timestamps turn null or empty
 * strings into a placeholder for display.
 */
package com.cn.nordabex.moudle.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class OrderListEntity implements Serializable {

    public String id;
    public String order_sn;
    public String flag;
    public int is_retreat;
    public int order_status;
    public String price;
    public String ship_price;
    public String attr;
    public String message;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String district;
    public String address;
    public String pay_at;
    public String invoice_at;
    public String confirm_at;
    public String comment_at;
    public String created_at;

    public String goods_id;
    public String number;
    public String image;
    public String goods_name;
    public String goods_price;
    public String order_goods_id;

    /**
     * TextUtils.isEmpty is true for both null and "", so an unset created_at reads as " - " rather
     * than null; the other four getters follow the same rule.
     */
    public String getCreated_at() {
        return TextUtils.isEmpty(created_at)?" - ":created_at;
    }

    public String getPay_at() {
        return TextUtils.isEmpty(pay_at)?" - ":pay_at;
    }

    public String getInvoice_at() {
        return TextUtils.isEmpty(invoice_at)?" - ":invoice_at;
    }

    public String getConfirm_at() {
        return TextUtils.isEmpty(confirm_at)?" - ":confirm_at;
    }

    public String getComment_at() {
        return TextUtils.isEmpty(comment_at)?" - ":comment_at;
    }
}
