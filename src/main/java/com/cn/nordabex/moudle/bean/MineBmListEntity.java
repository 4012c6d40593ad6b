/*
 * Serializable record of one of the user's enrolments. It holds the enrolment and activity ids,
 * the review status fields and a nested copy of the activity.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;

public class MineBmListEntity implements Serializable {
    public ActivityBean activity;

    public String id;  //报名id
    public String activity_id; //活动id

    public String msg;
    public int status;
    public int type;
    public int work_status;//作品评审状态 0没有上传作品 1上传作品通过 2未通过 3待审核

    public static class ActivityBean implements Serializable {
        public String id;
        public String user_id;
        public String created_at;
        /**
         * deleted_at is Object, so its value must be Serializable for this record to serialize.
         */
        public Object deleted_at;
        public String updated_at;
        public int is_apply;
        public int status;
        public int type;
        public int enroll;
        public int show;
        public int maxwork=2;
        public String start;
        public String end;
        public String name;
        public String image;
        public String content;
        public String msg;
        public SpecialSbjectEntity.UserInfoBean user;
        /**
         * must is a single string here, while ActivitiesEntity holds must as a list of strings.
         */
        public String must;
        public String is_home;
        public String is_app;
    }
}
