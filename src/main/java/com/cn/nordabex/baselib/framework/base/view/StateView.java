/*
 * View contract for switching a screen between content, empty, error, loading and no-network
 * states, and for login checks.
 */
package com.cn.nordabex.baselib.framework.base.view;

public interface StateView extends BaseView {

    void showLoading();

    void hideLoading();

    void error(String message);

    void content();

    void empty();

    void loading();

    void noNet();

    void checkLogin();
}
