/*
 * One message with id, name, title, content and creation time, all as strings.
 */
package com.cn.nordabex.moudle.bean;

public class MessageEntity {

    public String id;
    public String name;
    public String content;
    public String title;
    public String created_at;
}
