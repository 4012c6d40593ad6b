/*
 * A title paired with a selection flag.
 */
package com.cn.nordabex.moudle.bean;

public class SearchHeaderEntity {
    /**
     * isSelect is false by default for a boolean field anyway, and title stays null here.
     */
    public SearchHeaderEntity() {
        isSelect = false;

    }

    public SearchHeaderEntity(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }

    public String title;
    public boolean isSelect;
}
