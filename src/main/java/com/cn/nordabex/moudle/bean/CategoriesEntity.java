/*
 * One category with an id and a name, plus a local selection flag that starts as false.
 */
package com.cn.nordabex.moudle.bean;

public class CategoriesEntity {

    public String id;
    public String name;
    public boolean isSelect = false;
}
