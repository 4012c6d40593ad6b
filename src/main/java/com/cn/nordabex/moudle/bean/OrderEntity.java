/*
 * Flat holder for one order's status, price, shipping contact, address and stage timestamps, kept
 * as public fields with no behaviour and no defaults.
 */
package com.cn.nordabex.moudle.bean;

public class OrderEntity {

    public String id;
    public String order_sn;
    public String flag;
    public int order_status;
    public String price;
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
}
