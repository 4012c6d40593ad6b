/*
 * Five String fields, id plus io_title, io_name, io_phone and io_address, with no logic.
 */
package com.cn.nordabex.moudle.bean;

public class OrganizationMsgEntity {

    public String id;
    public String io_title;
    public String io_name;
    public String io_phone;
    public String io_address;
}
