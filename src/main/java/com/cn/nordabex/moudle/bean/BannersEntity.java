package com.cn.nordabex.moudle.bean;

/**
 * Which fields are filled depends on type; read only the group that matches it.
 */
public class BannersEntity {

    public int id;
    public String image;
    /**
     * type 0:无类型 1：商品 2：拍卖 3：课程 4：名家 5：资讯 6：活动
     */
    public int type;
    //type =0 网址
    public String url;
    // type=3 type_id为当前界面id
    public String type_id;

    //  type 1：商品 2：拍卖 4：名家
    public BannerItemEntity item;

    //type=5
    public int show;

    //type=6 活动对象
    public UserInfoEntity user;
    public int is_apply;
    public int time;//类型
}
