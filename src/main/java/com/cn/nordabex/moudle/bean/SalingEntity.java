/*
 * Holds a listed work with its author as a UserInfoEntity and its images as
 * ArtCicleEntity.GalleriesBean entries. Here likes, status and comment are Strings, while
 * WorkListEntity keeps likes and comment as ints.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class SalingEntity {

    public String id;
    public String name;
    public String inspiration;
    public String likes;
    public String diff_for_humans;
    public String created_at;
    public String status;
    public String comment;

    public String msg;
    public String year;
    public String size;
    public int is_sale;
    public String price;
    public String read_time;

    public UserInfoEntity user;

    public List<ArtCicleEntity.GalleriesBean> gallery;

}
