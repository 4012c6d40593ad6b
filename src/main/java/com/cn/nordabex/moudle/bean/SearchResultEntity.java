/*
 * Wraps one search hit of any category for a multi-type list adapter. Each constructor stores one
 * payload in its matching field, together with a view type and a span size. getItemType returns
 * type, so that value decides which item view the adapter uses for the row. Only the field set by
 * the chosen constructor is non-null, and the other payload fields stay null.
 */
package com.cn.nordabex.moudle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchResultEntity implements MultiItemEntity {
    public UserInfoEntity users;
    public int type;
    public static final int SEARCH_VIP = 1;
    public static final int SEARCH_WORKER = 2;
    public static final int SEARCH_NEWS = 3;
    public static final int SEARCH_ACTICITY = 4;
    public static final int SEARCH_ARTICLE = 5;
    public static final int SEARCH_GOODS = 6;
    public static final int SEARCH_ART_CLASS = 7;
    public static final int SEARCH_CHILDRENS = 8;
    public static final int SEARCH_CHILDRENS_WORK = 9;


    /**
     * The names run opposite to the values: SEARCH_SPAN_SIXE_ONE holds 2 and SEARCH_SPAN_SIXE_TWO
     * holds 1.
     */
    public static final int SEARCH_SPAN_SIXE_ONE = 2;
    public static final int SEARCH_SPAN_SIXE_TWO = 1;
    /**
     * spanSize is stored exactly as it is passed; nothing checks it against the SEARCH_SPAN_
     * constants.
     */
    public int spanSize;//跨距


    /**
     * 作品
     */
    public WorksEntity works;
    public SearchArticleEntity articles;
    public ActivitiesEntity activities;
    public GoodsEntity goods;

    public CoursesEntity courses;

    public ChildStarEntity childrens;



    /**
     * The constructors differ only in which payload field they fill. type is not checked against
     * the payload, so a WorksEntity passed with SEARCH_VIP is accepted.
     */
    public SearchResultEntity(UserInfoEntity entity, int type, int spanSize) {
        this.users = entity;
        this.type = type;
        this.spanSize = spanSize;
    }

    public SearchResultEntity(WorksEntity entity, int type, int spanSize) {
        this.works = entity;
        this.type = type;
        this.spanSize = spanSize;

    }

    public SearchResultEntity(ActivitiesEntity entity, int type, int spanSize) {
        this.activities = entity;
        this.type = type;
        this.spanSize = spanSize;

    }

    public SearchResultEntity(SearchArticleEntity entity, int type, int spanSize) {
        this.articles = entity;
        this.type = type;
        this.spanSize = spanSize;

    }

    public SearchResultEntity(GoodsEntity entity, int type, int spanSize) {
        this.goods = entity;
        this.type = type;
        this.spanSize = spanSize;

    }
    public SearchResultEntity(CoursesEntity entity, int type, int spanSize) {
        this.courses = entity;
        this.type = type;
        this.spanSize = spanSize;

    }
    public SearchResultEntity(ChildStarEntity entity, int type, int spanSize) {
        this.childrens = entity;
        this.type = type;
        this.spanSize = spanSize;

    }

    /**
     * Leaves type and spanSize at 0, which matches none of the SEARCH_ constants, and leaves every
     * payload null.
     */
    public SearchResultEntity() {
    }


    @Override
    public int getItemType() {
        return type;
    }

}
