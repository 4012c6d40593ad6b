/*
 * Holds one authentication level option: name, image, price string, level and status.
 */
package com.cn.nordabex.moudle.bean;

public class AuthEntity {
    public String name;
    public String image;
    public String price;
    public int level;
    public int status;
}
