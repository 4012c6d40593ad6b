/*
 * Serializable holder of one featured child's profile. sex is the only int field, and birthday
 * stays a string.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;

public class ChildStarEntity implements Serializable {


    public String id;
    public String user_id;
    public String name;
    public String header_image;
    public String real_name;
    public String phone;
    public String intro;
    public String nickname;
    public String created_at;
    public String image;
    public int sex;
    public String school;
    public String birthday;
}
