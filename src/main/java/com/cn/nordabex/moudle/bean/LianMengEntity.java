/*
 * Wide user profile holder in which nearly every value, counts and flags included, is a string.
 * Only level is an int and address_detailed is Object.
 */
package com.cn.nordabex.moudle.bean;

public class LianMengEntity {

    public String id;
    public String phone;
    public String real_name;
    public String nickname;
    public String invite_code;
    public String header_image;
    public String cover_image;
    public String birthday;
    public String sex;
    public String city;
    public String education;
    public String email;
    public String finish_time;
    /**
     * money and score are strings, so they must be parsed before any arithmetic.
     */
    public String money;
    public String score;
    public int level;
    public String real_verify_status;
    public String fans;
    public String created_at;
    public String diff_for_humans;
    /**
     * address_detailed is Object, so its runtime type follows the assigned value. detailed_address
     * is a separate string field.
     */
    public Object address_detailed;
    public String detailed_address;
    public String agency_name;
    public String activation;
    public String union;
    public String association;
    public String courses;
    public String works;
    public String baidu;
    public String circle;
    public String likes;
    public String activitie;
    public String source;
    public String is_keep;
    public String is_listen;
    public String pay_password;
    public String is_read;//是否是消息红点
    public String Stringro;//签约关键字
}
