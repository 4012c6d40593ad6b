/*
 * Picker item with a name, a sort letter and a selection flag. Name and sort letter have no
 * setters in this class, so something outside it must fill them.
 */
package com.cn.nordabex.moudle.bean;

/**
 * 按首字母分组的选择项（城市、国籍、民族、美术协会）：名称、排序用的首字母，以及是否被选中。
 */
public class ProvinceBean {
    private String name;
    private String nameSort;
    private boolean select;

    public String getName() {
        return name;
    }

    public String getNameSort() {
        return nameSort;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * This is the only field with a setter. It lets a list toggle the item's checked state in
     * place.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
