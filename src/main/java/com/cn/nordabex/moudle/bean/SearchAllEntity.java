/*
 * Gathers search results into one list per category. works and childrens_works share the
 * WorksEntity type, and each list stays null until assigned.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class SearchAllEntity {

    public List<UserInfoEntity> users;
    public List<ChildStarEntity> childrens;
    public List<SearchArticleEntity> articles;
    public List<CoursesEntity> courses;
    public List<WorksEntity> works;
    public List<WorksEntity> childrens_works;
    public List<GoodsEntity> goods;
    public List<ActivitiesEntity> activities;

}
