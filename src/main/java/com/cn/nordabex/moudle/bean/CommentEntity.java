/*
 * Holds one comment with its author, text, times and images, reusing ArtCicleEntity.GalleriesBean
 * for the images.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class CommentEntity {
    public int id;
    public UserInfoEntity user;
    public String diff_for_humans;
    public String content;
    public String created_at;
    public List<ArtCicleEntity.GalleriesBean> galleries;
}
