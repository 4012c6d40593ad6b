/*
 * Base page for screens with a presenter. The subclass supplies the presenter through
 * getPresenter, the page attaches itself as its view before the parent onCreate runs, and it
 * detaches on destroy.
 */
package com.cn.nordabex.baselib.framework.base.baseactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.StateView;

/**
 * 带 Presenter 的页面：创建时取得 Presenter 并交给它本页面。
 */
public abstract class BaseMVPNormalActivity<P extends BasePresenter, B> extends BaseActivty<B> implements StateView {
    protected P presenter;

    protected abstract P getPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Attached before super.onCreate, so the presenter already has its view while the parent's
        // creation runs.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // getPresenter may return null, so the same null check as in onCreate guards the detach.
        if (presenter != null) {
            presenter.detacheView();
        }
        super.onDestroy();
    }
}
