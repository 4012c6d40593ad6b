/*
 * Receives a loaded page of activity entries from ActivitiesPresenter, besides the StateView
 * callbacks.
 */
package com.cn.nordabex.moudle.main.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;

import java.util.List;

public interface ActivitiesView extends StateView{
    void artEnhibitionList(List<ActivitiesEntity> data);
}
