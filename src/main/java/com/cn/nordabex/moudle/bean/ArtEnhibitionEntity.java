/*
 * Summary of one art exhibition. start and end are long, while price stays a string.
 */
package com.cn.nordabex.moudle.bean;

public class ArtEnhibitionEntity {
    public String id;
    public String name;
    public String price;
    public String content;
    public long start;
    public long end;
    public int count;
    public int score;
    public String img;
    public int number;
    public int enrollstatus;//0:报名中 1：去看看
}
