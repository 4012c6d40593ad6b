/*
 * Serializable video item with counts, text, author nickname and header_image. The cover size is
 * held in the int fields videoimg_width and videoimg_height, which stay 0 until assigned.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;

public class VideoItemEntity implements Serializable {

    public int id;
    public int user_id;
    public int likes;
    public int pv;
    public String name;
    public String image;
    public String video;
    public String video_img;
    public String content;
    public int comments;
    public String created_at;
    public int type;
    public int videoimg_height;
    public int videoimg_width;
    public String nickname;
    public String header_image;
}
