/*
 * Holds a work with its category, author, gallery and tags as nested or shared types.
 * SearchArticleEntity and WorkListEntity also use its GalleryBean.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class WorksEntity {

    public String id;
    public String name;
    public String inspiration;
    public String created_at;
    public String diff_for_humans;
    public String image;
    public int likes;
    public int comment;
    public int collect;

    public String msg;
    public String year;
    public String size;
    public int is_sale;
    public String price;

    public String ship_price;

    public int read_time;
    public int status;
    /**
     * children is a ChildAccountListEntity and stays null until assigned.
     */
    public ChildAccountListEntity children;


    public int activities_id;

    public CategoryBean category;
    public UserInfoEntity user;
    public List<GalleryBean> gallery;
    public List<TagsBean> tags;

    public static class CategoryBean {
        public int id;
        public String image;
        public String name;
    }

    /**
     * GalleryBean is shared with other beans, so adding or renaming one of its fields changes
     * every list that holds it.
     */
    public static class GalleryBean {
        public String image;
        public int id;
        public String created_at;
    }

    public static class TagsBean {

        public int id;
        public String name;
        public String image;
    }
}
