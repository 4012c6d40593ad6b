/*
 * One selectable complaint reason: content text plus an isSelect flag that starts false.
 */
package com.cn.nordabex.moudle.bean;

public class ComplainEntity {

    //是否选择  内容
    public boolean isSelect = false;
    public String content;

    public ComplainEntity() {
    }

    public ComplainEntity(boolean isSelect, String content) {
        this.isSelect = isSelect;
        this.content = content;
    }
}
