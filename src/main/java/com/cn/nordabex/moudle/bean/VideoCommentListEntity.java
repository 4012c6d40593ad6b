/*
 * Video comment row whose author type is reused from NewsCommentEntity.UserBean.
 */
package com.cn.nordabex.moudle.bean;

public class VideoCommentListEntity {
    public int id;
    public int pid;//回复id

    public NewsCommentEntity.UserBean user;
    public String content;
    public String created_at;
    public String diff_for_humans;
}
