package com.cn.nordabex.moudle.usercenter.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.WorkListEntity;

import java.util.List;

/**
 * Screen callbacks: the StateView states plus one method that receives the WorkListEntity list.
 */
public interface WorkListView2 extends StateView {
    //用户的作品/收藏作品列表
    void getWorker(List<WorkListEntity> worker);
}
