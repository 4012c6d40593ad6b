/*
 * Selectable tag with a name, a label and an isSelect flag, all three set by the three-argument
 * constructor.
 */
package com.cn.nordabex.moudle.bean;

public class ChooseActTagEntity {

    public String name;
    public String label;
    public boolean isSelect;

    public ChooseActTagEntity() {
    }

    public ChooseActTagEntity(String name, String label, boolean isSelect) {
        this.name = name;
        this.label = label;
        this.isSelect = isSelect;
    }


}
