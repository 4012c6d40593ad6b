/*
 * Wraps a list of ChooseCoverTypeEntity in the single field data.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class ChooseChildWorkEntity {

    public List<ChooseCoverTypeEntity> data;
}
