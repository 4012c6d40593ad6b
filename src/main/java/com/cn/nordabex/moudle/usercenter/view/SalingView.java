package com.cn.nordabex.moudle.usercenter.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.SalingEntity;

import java.util.List;

/**
 * Screen callbacks: the StateView states plus one method that receives the SalingEntity list.
 */
public interface SalingView extends StateView {
    //在售/收藏的作品
    void getSaling(List<SalingEntity> salingEntities);
}
