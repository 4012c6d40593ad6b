/*
 * Summary of one item: int type, show, is_apply and is_sale flags, and a user.
 */
package com.cn.nordabex.moudle.bean;

public class MyPriseEntity {

    public String id;
    public String name;
    public String image;
    public String content;
    public int type; //类型 1-13
    public int show;
    public int is_apply; //是否报名
    public int is_sale;
    public UserInfoEntity user;
}
