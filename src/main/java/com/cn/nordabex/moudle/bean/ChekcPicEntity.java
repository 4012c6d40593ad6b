package com.cn.nordabex.moudle.bean;

import java.util.List;

public class ChekcPicEntity {


    public int type; // 0：无 1：商品 2：拍卖 3：课程 4：名家 5：资讯 6：视频 7：圈子 8：推荐 9：活动 10：大咖 11：艺术家
    public int beginIndex;
    public List<ImgsBean> imgs;

    public static class ImgsBean {

        public int id;
        public String name;
        public int stock;
        public String image;
        /**
         * Prices are ints here, unlike the string prices in GoodsEntity.
         */
        public int price;
        public int vip_price;
        public int discount_price;
    }
}
