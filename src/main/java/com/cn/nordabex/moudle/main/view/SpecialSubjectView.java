/*
 * Receives the special subject list together with the user info that SpecialSubjectPresenter
 * fetched before it.
 */
package com.cn.nordabex.moudle.main.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.SpecialSbjectEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import java.util.List;

public interface SpecialSubjectView extends StateView{
    void specialList(List<SpecialSbjectEntity> list, UserInfoEntity user);
}
