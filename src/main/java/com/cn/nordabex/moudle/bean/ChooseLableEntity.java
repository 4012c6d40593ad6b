/*
 * Carries only an isSelect flag, false until set.
 */
package com.cn.nordabex.moudle.bean;

public class ChooseLableEntity {

    public boolean isSelect = false;

}
