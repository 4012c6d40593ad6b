/*
 * Two-way view contract. The presenter pushes user info in and can read back the copy the view
 * currently holds.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

public interface UserInfoView extends StateView {

    void myInfo(UserInfoEntity userInfo);

    UserInfoEntity getUserInfo();
}
