/*
 * Callback interface through which an activities screen receives its loaded list, plus StateView's
 * load states.
 */
package com.cn.nordabex.moudle.community.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;

import java.util.List;

/**
 * 活动
 */
public interface ActivitiesView extends StateView {

    void getDataSuccess(List<ActivitiesEntity> activities);
}
