/*
 * Holds one art submission under audit: contact fields, images, a message and an int status.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class AuditArtEntity {
    public String name;
    public String phone;
    public int id;
    public String image;
    public List<String> galleries;
    public String msg;
    public int status;
}
