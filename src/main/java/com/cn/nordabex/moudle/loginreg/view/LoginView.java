/*
 * Callbacks LoginPresenter calls to report a phone/password login, a failed third-party login
 * start, an authorization or profile result, and the need to bind a phone.
 */
package com.cn.nordabex.moudle.loginreg.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface LoginView extends StateView {

    void loginSuccess(UserInfoEntity info);

    void loginFaild();

    /**
     * When isSuccess is false, userInfo is null and reason holds the message.
     */
    void threeLoginResult(boolean isSuccess, SHARE_MEDIA platform, Map<String, String> userInfo, String reason);

    void threeLoginToBind(SHARE_MEDIA platform, Map<String, String> userInfo);
}
