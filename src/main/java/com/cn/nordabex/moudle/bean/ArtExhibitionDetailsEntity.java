/*
 * Serializable holder for an exhibition's details and its enrolled works, each with an image
 * gallery. Every nested type implements Serializable as well, as Java serialization requires of
 * the objects it writes.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class ArtExhibitionDetailsEntity implements Serializable {
    public String id;
    public String name;
    public String content;
    public long start;
    public long end;
    public String price;
    public String number;
    /**
     * deleted_at is typed Object, so whatever value it holds must itself be Serializable for this
     * object to serialize.
     */
    public Object deleted_at;
    public String created_at;
    public String updated_at;
    public String user_id;
    public String rule;
    public String img;
    public List<EnrollworkBean> enrollwork;

    public static class EnrollworkBean implements Serializable {
        public String id;
        public String user_id;
        public String name;
        public String header_image;
        public String nickname;
        public int is_sale;
        public List<GalleryBean> gallery;

        /**
         * It shares its name with WorksEntity.GalleryBean but is a separate type, so the two
         * cannot be assigned to each other.
         */
        public static class GalleryBean implements Serializable  {
            public String id;
            public String image;
            public String work_id;
            public String sort;
            public String created_at;
            public String updated_at;

        }

    }
}
