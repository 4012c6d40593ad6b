/*
 * Upload form for a work. Every scalar, including is_sale, price and work_class_id, is a String,
 * and images and tags are String lists that stay null until assigned.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class UploadWorkEntity {
    public String is_sale;
    public String price;
    public String ship_price;
    public String name;
    public String inspiration;
    public String work_class_id;
    public String work_status;
    public String size;
    public String year;
    public String id;

    public List<String> images;
    public List<String> tags;
    public String show;


}
