/*
 * Callback contract through which a presenter hands the list of followed users to its screen,
 * alongside the StateView states.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import java.util.List;

public interface AttentionListView extends StateView {

    void myAttentionList(List<UserInfoEntity> userInfoEntityList);
}
