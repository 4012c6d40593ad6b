/*
 * Market page data: three goods lists, a course list and a user.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class MarketDataEntity {
    public List<GoodsEntity> hot;
    public List<GoodsEntity> best;
    public List<GoodsEntity> art;
    public List<CoursesEntity> courses;
    public UserInfoEntity user;

    @Override
    public String toString() {
        // The concatenation calls toString on each list and on user, and prints null for any field
        // still unset.
        return "MarketDataEntity{" +
                "hot=" + hot +
                ", best=" + best +
                ", art=" + art +
                ", courses=" + courses +
                ", user=" + user +
                '}';
    }
}
