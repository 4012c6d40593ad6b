/*
 * Groups three lists of UserInfoEntity: newUsers, famous and mostFans.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class SalonEntity {
    public List<UserInfoEntity> newUsers;
    public List<UserInfoEntity> famous;
    public List<UserInfoEntity> mostFans;


}
