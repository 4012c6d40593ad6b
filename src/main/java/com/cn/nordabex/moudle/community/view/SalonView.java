/*
 * Callback interface delivering a salon screen's list of user info entries, plus StateView load
 * states.
 */
package com.cn.nordabex.moudle.community.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import java.util.List;

/**
 * 沙龙
 */
public interface SalonView extends StateView {

    void salonList(List<UserInfoEntity> talentListEntityList);
}
