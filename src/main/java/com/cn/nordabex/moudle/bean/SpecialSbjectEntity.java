/*
 * List item for a multi-type adapter. getItemType returns isFooter, which starts at 0, so the
 * caller must assign another value to select a different view. The nested user type is
 * Serializable.
 */
package com.cn.nordabex.moudle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SpecialSbjectEntity implements MultiItemEntity {

    public String id;
    public String name;
    public String img;
    public String created_at;

    public int isFooter = 0;

    @Override
    public int getItemType() {
        return isFooter;
    }

    public UserInfoBean user;

    public static class UserInfoBean implements Serializable {

        public String id;
        public String nickname;
    }
}
