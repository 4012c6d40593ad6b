/*
 * Work list row with its author as a UserInfoEntity and gallery entries that reuse
 * WorksEntity.GalleryBean. Here image is separate from gallery, price is a String, and likes and
 * comment are ints.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class WorkListEntity {

    public UserInfoEntity user;
    public String id;
    public String name;
    public String inspiration;
    public String intro;
    public int likes;
    public String diff_for_humans;
    public String created_at;
    public int status;
    public int comment;

    public String msg;
    public String year;
    public String size;
    public int is_sale;
    public String price;
    public int read_time;

    public String image;
    public List<WorksEntity.GalleryBean> gallery;


}
