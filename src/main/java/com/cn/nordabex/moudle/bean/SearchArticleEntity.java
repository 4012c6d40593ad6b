/*
 * Article search hit. tags is a wildcard list whose element type is unchecked, and gallery reuses
 * WorksEntity.GalleryBean.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class SearchArticleEntity {

    public String id;
    public String name;
    public String content;
    public String created_at;
    public int comments;
    public int likes;
    public int is_like;
    public UserInfoEntity user;
    public List<?> tags;
    public List<WorksEntity.GalleryBean> gallery;


}
