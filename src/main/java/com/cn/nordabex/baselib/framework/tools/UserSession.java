/*
 * Gives the current session's login state and member level by passing each call straight to a
 * UserManager taken from a Context; one shared UserSession is built on first use with
 * double-checked locking.
 */
package com.cn.nordabex.baselib.framework.tools;

import android.content.Context;

/**
 * 当前会话的登录状态与会员等级，取自 {@link UserManager} 保存的登录信息。
 */
public class UserSession {

    private static volatile UserSession instance;

    private final UserManager userManager;

    private UserSession(UserManager userManager) {
        this.userManager = userManager;
    }

    public static UserSession getInstence(Context context) {
        // UserManager.getInstence runs on every call, but only the manager seen by the call that
        // first creates instance is kept; later Context arguments change nothing.
        UserManager manager = UserManager.getInstence(context);
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession(manager);
                }
            }
        }
        return instance;
    }

    public boolean isLogin() {
        return userManager.isLogin();
    }

    public int getLevel() {
        return userManager.getLevel();
    }
}
