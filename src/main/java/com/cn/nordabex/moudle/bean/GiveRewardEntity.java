/*
 * One reward record: a price string, the giver's nickname and avatar, and a creation time.
 */
package com.cn.nordabex.moudle.bean;

public class GiveRewardEntity {

    public String price;
    public GiveUserInfoEntity user;
    public String created_at;
    public static class GiveUserInfoEntity{
        public String nickname;
        public String header_image;
    }
}
