/*
 * Callback interface delivering a list of works; unlike its siblings it adds no StateView states.
 */
package com.cn.nordabex.moudle.community.view;

import com.cn.nordabex.moudle.bean.WorksEntity;

import java.util.List;

/**
 * 作品列表
 *
 */

public interface WorksView {
    void getDataSuccess(List<WorksEntity> worksEntities);
}
