/*
 * Holds an id, name, content and image, all as strings.
 */
package com.cn.nordabex.moudle.bean;

public class ChooseCoverTypeEntity {

    public String id;
    public String name;
    public String content;
    public String image;
}
