/*
 * Holds one activity enrolment record: the applicant's and child's details, the review status and
 * message, the owning user and the list of submitted works.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class BMActDetailsEntity {
    public String id;
    public String user_id;
    public String activity_id;
    public String name;
    public String phone;
    public String children_name;
    public String children_image;
    /**
     * sex is an int, while most other fields, status included, are strings.
     */
    public int sex;
    public String birthday;
    public String header_image;
    public String intro;
    public String major;
    public String city;
    public String email;
    public String status;
    public String io_id;
    public String created_at;
    public String updated_at;
    public SpecCicleEntity.UserBean user;
    public String msg;
    public String detailed_address;
    public List<WorkBean> work;

    /**
     * WorkBean keeps price, show, is_sale and ship_price as strings, and takes its tags, gallery
     * and category types from other entity classes.
     */
    public static class WorkBean {

        public String id;
        public String work_class_id;
        public String name;
        public String size;
        public String price;
        public String year;
        public String show;
        public String ship_price;
        public String is_sale;
        public String inspiration;
        public List<WorksEntity.TagsBean> tags;
        public List<ArtCicleEntity.GalleriesBean> gallery;
        public CategoriesEntity category;
    }
}
