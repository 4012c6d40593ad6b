/*
 * Callback through which a presenter delivers one loaded page of activity entities.
 */
package com.cn.nordabex.moudle.art.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;

import java.util.List;

public interface ArtDynamicView extends StateView {
    void listData(List<ActivitiesEntity> data);
}
