/*
 * Runtime exception that carries a server-supplied error message, which the subscribers show to
 * the user.
 */
package com.cn.nordabex.baselib.framework.http;

/**
 * 异常
 */
public class DefaultErrorException extends RuntimeException {

    public DefaultErrorException(String detailMessage) {
        super(detailMessage);
    }
}
