/*
 * Serializable work draft in which every scalar is a String, including is_sale and price. images
 * and tags are String lists that stay null until assigned.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class WorkEntity implements Serializable {
    public String id;
    public String work_name;
    public String work_class_id;
    public String is_sale;
    public List<String> images;
    public String price;

    public String ship_price;

    public String name;


    public String inspiration;
    public String show;
    public String year;
    public String size;
    public List<String> tags;


}
