/*
 * Two-way profile contract. The presenter delivers the user and can read back the user the view
 * currently holds.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

public interface UserProfileView extends StateView {

    void userInfo(UserInfoEntity user);

    UserInfoEntity getUserInfo();
}
