/*
 * Wraps a list of WorksEntity in the single field data.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class ChildDetilsWorkEntity {

    public List<WorksEntity> data;

}
