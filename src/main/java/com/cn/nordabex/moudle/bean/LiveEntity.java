/*
 * One live session: start_at as text, second as a long, books and is_subscribe as strings, and a
 * user.
 */
package com.cn.nordabex.moudle.bean;

public class LiveEntity {

    public String id;
    public String name;
    public String image;
    public String start_at;//开始时间
    public long second;//服务器时间
    public String books;//预定人数
    public String is_subscribe;
    public UserInfoEntity user;


}
