/*
 * Holds one ranked community entry: an int weight, the user behind it and that user's works. Each
 * work carries its category, its own user, a gallery and tags. All nested types are declared here
 * and are separate from the same-named types in WorksEntity and HomeDataEntity, so values cannot
 * be assigned across them.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class CommunityTopEntity {

    public String id;
    public String user_id;
    public int weight;
    public UserBean user;
    public List<WorksBean> works;
    public static class UserBean {
        public String id;
        public String real_name;
        public String phone;
        public String nickname;
        public String invite_code;
        public int invite_id;
        public String login_sina;
        public String login_qq;
        public String login_wechat;
        public String header_image;
        public String cover_image;
        public String intro;
        public String birthday;
        public int sex;
        public String city;
        public int city_id;
        public String education;
        public int education_id;
        public String email;
        public String finish_time;
        public String logintoken;
        public String password;
        public String pay_password;
        /**
         * money, score and level are int here, while LianMengEntity keeps money and score as
         * strings.
         */
        public int money;
        public int score;
        public int level;
        public int real_verify_status;
        public int fans;
        public int status;
        public String created_at;
        public String updated_at;
        public String deleted_at;
        public String address;
        public String diff_for_humans;
        public int is_listen;
    }

    public static class WorksBean {
        public String id;
        public String inspiration;
        /**
         * price and ship_price are int in WorksBean, unlike the string prices in GoodsEntity and
         * BannerItemEntity, so fractional amounts cannot be held.
         */
        public int price;
        public String size;
        public String year;
        public int ship_price;
        public int is_sale;
        public String name;
        /**
         * is_like is Object, so its runtime type follows whatever value is assigned and must be
         * checked before any cast.
         */
        public Object is_like;
        public int likes;
        public int comment;
        public CategoryBean category;
        /**
         * A work's user reuses the outer UserBean type.
         */
        public UserBean user;
        public int status;
        public String msg;
        public String created_at;
        public String diff_for_humans;
        public int read_time;
        public List<GalleryBean> gallery;
        public List<TagsBean> tags;

        public static class CategoryBean {
            public int id;
            public String name;
            public String image;
        }

        public static class GalleryBean {
            public int id;
            public String image;
            public String created_at;
        }

        public static class TagsBean {
            public int id;
            public String name;
            public String image;
        }
    }
}
