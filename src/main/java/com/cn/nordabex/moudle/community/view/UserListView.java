/*
 * Callback interface delivering a talent list of user info entries, plus StateView load states.
 */
package com.cn.nordabex.moudle.community.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import java.util.List;

/**
 * 人才列表
 */
public interface UserListView extends StateView {
    void list(List<UserInfoEntity> talentListEntities);
}
