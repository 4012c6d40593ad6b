/*
 * Runtime exception that marks a not-logged-in failure; the subscribers handle it by clearing the
 * token and opening the login screen.
 */
package com.cn.nordabex.baselib.framework.http;

/**
 * 登录异常
 */

public class LoginException extends RuntimeException{

    public LoginException(String detailMessage) {
        super(detailMessage);
    }
}
