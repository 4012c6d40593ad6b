/*
 * Home screen data whose only instance field is the banners list. The nested WorksBean describes a
 * work with its user, gallery and tags.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class HomeDataEntity {

    public static class WorksBean {
        public String id;
        public String name;
        public String size;
        public String year;
        public String price;
        public String inspiration;
        public int is_sale;
        public int read_time;
        public String created_at;
        public String diff_for_humans;
        public String status;
        public String msg;
        public int likes;
        public int comment;

        public UserInfoEntity user;

        public List<WorksEntity.GalleryBean> gallery;
        /**
         * Tags use the local TagsBean, while gallery uses WorksEntity.GalleryBean.
         */
        public List<TagsBean> tags;

        public static class TagsBean {
            public int id;
            public String name;
            public String image;
        }
    }

    public List<BannersEntity> banners;
}
