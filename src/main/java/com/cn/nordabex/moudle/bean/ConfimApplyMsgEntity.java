/*
 * Holds confirmation details of an application: the work's fields as strings and an int status.
 */
package com.cn.nordabex.moudle.bean;

public class ConfimApplyMsgEntity {

    public String id;
    public String name;
    public String image;
    public String size;
    public String category;
    public String year;
    public String children_name;
    public String io_title;
    public int status;
}
