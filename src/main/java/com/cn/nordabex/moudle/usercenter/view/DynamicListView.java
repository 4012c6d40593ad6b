package com.cn.nordabex.moudle.usercenter.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;

import java.util.List;

/**
 * Screen callbacks: the StateView states plus one method that receives the ArtCicleEntity list.
 */
public interface DynamicListView extends StateView {
    //用户的动态列表
    void otherUserCircle(List<ArtCicleEntity> list);
}
