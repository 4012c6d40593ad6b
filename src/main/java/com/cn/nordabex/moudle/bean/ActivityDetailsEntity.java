/*
 * Mutable holder for one activity's details: enrolment and submission windows as strings, apply
 * flags, counts and a nested price record. It has no methods.
 */
package com.cn.nordabex.moudle.bean;

public class ActivityDetailsEntity {
    public String id;
    public String name;
    public String image;
    public String start;
    public String end;
    public String created_at;
    public String diff_for_humans;
    public String content;
    public NewsDetailsEntity.UserBean user;
    public int type;
    public String enter_start_time;//报名开始时间
    public String enter_end_time;//报名结束时间
    public String exhibit_start_time;//投稿开始时间
    public String exhibit_end_time;//投稿结束时间
    public int is_apply_exh=0;//是否报名展览
    public int is_apply_vis=0;//是否报名观展
    public int visit;//观展
    public int show;//投稿
    /**
     * maxwork starts at 2 and keeps that limit until another value is assigned.
     */
    public int maxwork=2;//作品限制数量
    public int is_like;
    /**
     * is_apply, comments and likes are strings here, while ActivitiesEntity holds them as int, so
     * copying between the two needs conversion.
     */
    public String is_apply;
    public int enroll;
    public String video;
    public int video_duration;
    public String video_img;
    public int type_video;
    public String comments;
    public String likes;
    public String activities_id;
    public ActivityPriceBean activityprice;

    /**
     * Prices are double, so sums of them can carry binary rounding error.
     */
    public static class ActivityPriceBean{
        public double visit_price;
        public double show_price;
        public double show_ticket_price;
    }
}
