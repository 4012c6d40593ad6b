/*
 * Flat holder for a work offered for sale. Amounts such as price, vip_price, postage and
 * ship_price are Strings, so callers must parse them before doing arithmetic.
 */
package com.cn.nordabex.moudle.bean;

public class SaleWorkEntity {

    public String id;
    public String name;
    public String year;
    public String size;
    public String inspiration;
    public String created_at;
    public String image;
    public String nickname;
    public String classname;

    public String msg;
    public String is_home;
    public String postage;
    public String ship_price;
    public String intro;
    public String work_class_id;
    public String user_id;
    /**
     * deleted_at is an Object, so its runtime type must be checked before use.
     */
    public Object deleted_at;
    public String updated_at;
    public int is_sale;
    public String price;
    public String read_time;
    public String vip_price;
    public int status;
}
