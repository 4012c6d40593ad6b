/*
 * Holds a circle post with its author, galleries and comments. The gallery and comment entries
 * reuse ArtCicleEntity nested types.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class SpecCicleEntity {

    public String id;
    public String user_id;
    public String name;
    public String video;
    public String image;
    public String content;
    public int status;
    public String item_id;
    public int is_apply;
    public String diff_for_humans;
    public int type;

    public List<ArtCicleEntity.GalleriesBean> galleries;
    public UserBean user;

    public List<ArtCicleEntity.CommentsBean> comments;
    public ItemBean item;
    public int show;

    /**
     * Author type local to this class; its circle is a String, unlike the int circle in
     * UserInfoEntity.
     */
    public static class UserBean {

        public String id;
        public String nickname;
        public String header_image;
        public int level;
        public String education;
        public String city;
        public String circle;
    }

    /**
     * item carries only a type int.
     */
    public static class ItemBean {
        public int type;
    }
}
