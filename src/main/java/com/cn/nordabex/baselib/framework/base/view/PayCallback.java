/*
 * Payment result callback with a success value string and a failure error string.
 */
package com.cn.nordabex.baselib.framework.base.view;

public interface PayCallback {
    void paySuccess(String values);

    void payFail(String error);
}
