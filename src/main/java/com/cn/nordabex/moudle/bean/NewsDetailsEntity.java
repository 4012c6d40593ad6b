/*
 * Plain data holder for a single news item: public mutable fields with no logic, plus nested
 * holders for the posting user, that user's address and the item's tags. Gallery entries reuse
 * ArtCicleEntity.GalleriesBean instead of a local type, so any change to that class changes the
 * shape of this one too. Nothing is validated or defaulted, so strings and lists stay null and
 * ints stay 0 until assigned.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class NewsDetailsEntity {

    public UserBean user;
    public String id;
    public String name;
    public String content;
    public String image;
    public String video;
    public int comments;
    public int is_apply;
    public String diff_for_humans;
    public List<TagsBean> tags;
    public List<ArtCicleEntity.GalleriesBean> gallery;
    public int show;

    /**
     * end, must and start are typed Object, so any value can be stored in them and a caller must
     * check the runtime type before casting.
     */
    public Object end;
    public Object must;
    public Object start;
    public String created_at;
    public String video_img;
    public int video_duration;
    public int type_video;
    public int is_like;
    public int likes;
    public int type;
    public int enroll;

    /**
     * This user holder belongs to this class alone and is separate from UserInfoEntity; for
     * example, pay_password is an int here but a String there, so the two cannot be swapped.
     */
    public static class UserBean {

        public int id;
        public String phone;
        public String nickname;
        public String real_name;
        public String header_image;
        public String cover_image;
        public String email;
        public int sex;
        public int real_verify_status;
        public int pay_password;
        public String birthday;
        public String education;
        public String city;
        public String intro;
        public String finish_time;
        public String created_at;
        public int fans;
        public int works;

        public AddressBean address;

        public String detailed_address;
        public int is_keep;
        public int circle;
        public int activitie;
        public int likes;
        public String diff_for_humans;
        public String invite_code;


        public String address_detailed;
        public double money;
        public int score;
        public int level;
        public int courses;
        public int is_listen;
        public int is_read;

        public static class AddressBean {

            public int id;
            public String province;
            public String city;
            public String district;
            public String address;
            public String phone;
            public String name;
            public int is_default;
        }
    }

    public static class TagsBean {

        public int id;
        public String name;
    }
}
