/*
 * Contract for showing a loading indicator with a force-refresh flag and a message, and for hiding
 * it.
 */
package com.cn.nordabex.baselib.framework.base.view;

public interface LoadingIndicator {

    void showLoading(boolean forceRefresh, String message);

    void hideLoading();
}
