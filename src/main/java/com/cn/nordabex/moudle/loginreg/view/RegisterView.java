/*
 * Callbacks RegisterPresenter uses to deliver the SMS code result, user info, and password reset
 * or recovery success.
 */
package com.cn.nordabex.moudle.loginreg.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.CodeEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

public interface RegisterView extends StateView {

    void registerSuccess(UserInfoEntity info);
    /**
     * 获取验证码
     * */
    void code(CodeEntity info);


    void getMyInfo(UserInfoEntity info);


    void bindSuccess();

}
