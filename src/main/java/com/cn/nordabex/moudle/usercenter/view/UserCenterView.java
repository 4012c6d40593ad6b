package com.cn.nordabex.moudle.usercenter.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

/**
 * Profile screen contract: the view receives both user records and can also be asked for the user
 * it shows, through getUserInfo.
 */
public interface UserCenterView extends StateView {
    //info: 主页用户的信息，account: 当前登录用户的信息（未登录为 null）
    void userInfo(UserInfoEntity info, UserInfoEntity account);

    UserInfoEntity getUserInfo();
}
