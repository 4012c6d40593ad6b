/*
 * Serializable holder for one circle post with its author, optional work item, comments and image
 * galleries. The nested classes implement Serializable too, because Java serialization requires it
 * of every non-null object it reaches from the outer one.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class ArtCicleEntity implements Serializable {
    public int type;
    public String id;
    public int show;
    public String image;
    public String content;
    public UserInfoEntity user;
    public String diff_for_humans;
    public String video;  //视频地址
    public String item_id;//作品id
    public Itembean item;
    public List<CommentsBean> comments;//评论
    public List<GalleriesBean> galleries;
    public String created_at;
    public int data_tpye;//数据类型 0：普通 2：作品 注意：is_apply仅仅展览使用(新改动),item_id，vido。必须上传
    public int is_apply;//是否已报名

    public static class Itembean implements Serializable {
        /**
         * user is created eagerly, so a freshly built Itembean has a non-null user until it is
         * replaced.
         */
        public UserInfoEntity user = new UserInfoEntity();
        public int type;
    }


    public static class GalleriesBean implements Serializable {
        public String id;
        public String name;
        public String image;
    }


    public static class CommentsBean implements Serializable {
        public String created_at;
        public String content;
        public String id;
        public UserInfoEntity user;
        /**
         * pid is a string here, whereas NewsCommentEntity stores pid as int.
         */
        public String pid;
    }
}
