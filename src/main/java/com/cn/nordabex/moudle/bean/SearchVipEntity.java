/*
 * Holds a list of picture strings, which the constructor creates empty rather than null.
 */
package com.cn.nordabex.moudle.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchVipEntity {

    public List<String> pic;


    public SearchVipEntity() {
        this.pic = new ArrayList<>();
    }
}
