/*
 * Mutable holder of one activity's fields with no methods. It borrows its gallery and tag element
 * types from WorksEntity and its user from UserInfoEntity, so changes to those types reshape this
 * one.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class ActivitiesEntity {
    public int show = 0;
    public String id;
    public String name;
    public String image;
    public String start;
    public String end;
    public String created_at;
    public String diff_for_humans;
    public String content;
    public int is_apply;//是否报名 1：是 0：否
    public int enroll = 0;//活动报名结束
    /**
     * type starts at 10, not 0, so an instance whose type is never assigned still reports 10.
     */
    public int type = 10;
    public UserInfoEntity user;
    public List<WorksEntity.GalleryBean> gallery;
    public List<String> must;
    public int likes;
    public int is_like;
    public String video;  //视频地址
    public int video_duration;//视频时长
    public String video_img; //视频封面
    public int type_video; //是否手机视频类型  1：手机视频  0：非手机视频
    public List<WorksEntity.TagsBean> tags;
    public int comments;
    public String activities_id;
}
