/*
 * View callbacks for a score screen. The record list and the user info arrive through two separate
 * calls.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.RecordEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import java.util.List;

public interface ScoreView extends StateView {

    void scoreList(List<RecordEntity> recordEntityList);

    void userInfo(UserInfoEntity userInfoEntity);
}
