/*
 * Seven String fields for a shown work, including vote and num, with no logic.
 */
package com.cn.nordabex.moudle.bean;

public class WorkShowEntity {

    public String id;
    public String name;
    public String inspiration;
    public String image;
    public String vote;
    public String num;
    public String activeStatus;
}
