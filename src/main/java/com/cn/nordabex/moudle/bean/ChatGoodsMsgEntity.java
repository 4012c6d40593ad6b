/*
 * Serializable holder of goods details attached to a chat, with every field starting as "" instead
 * of null.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;

public class ChatGoodsMsgEntity implements Serializable {


    public String storeid = "";
    public String goodsid = "";
    public String images = "";
    public String money = "";
    public String title = "";
    public String cover = "";
    public String mycover = "";
    public String storename = "";

}
