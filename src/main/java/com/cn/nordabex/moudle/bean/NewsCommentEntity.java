/*
 * One news comment with its author, an up object, text, times and an int pid.
 */
package com.cn.nordabex.moudle.bean;

public class NewsCommentEntity {


    public int id;
    public UserBean user;
    public UpBean up;
    public String content;
    public String created_at;
    public int pid;
    public String diff_for_humans;
    public static class UserBean {

        public String id;
        public String nickname;
        public String header_image;
        public int level;
    }

    /**
     * UpBean declares no fields, so it carries no data.
     */
    public static class UpBean {

    }
}
