/*
 * Serializable course holder with price as a string, counts as int and a list of videos.
 * VideosBean implements Serializable too, which Java serialization requires of the list elements
 * it writes.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程
 */
public class CoursesEntity implements Serializable {

    public String id;
    public String name;
    public String image;
    public int buys; //购买人数
    public int is_buy;
    public String created_at;

    public String content;
    public String price;
    public String writer;  //标签
    public int total_time;//视频时长
    public List<VideosBean> videos;
    public UserInfoEntity user;


    public static class VideosBean implements Serializable {
        public String id;
        public String name;
        public String note;
        public String video;
        public String read_time;
        public String created_at;
        /**
         * time is an int, while read_time stays a string.
         */
        public int time;
        public int is_lock; // 1 免费试看
    }
}
