/*
 * Refresh-and-load list page with a presenter, which is attached and detached the same way as in
 * BaseMVPNormalActivity. The parent gets the page's content view and the refresh layout from it.
 * The refresh layout is never looked up; it is remembered from onRefreshBegin, so getRefreshLayout
 * returns null until a pull refresh has started.
 */
package com.cn.nordabex.baselib.framework.base.baseactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.StateView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 带 Presenter 的刷新加载列表页面。
 */
public abstract class BaseMVPRefAndLoadActivity<P extends BasePresenter, B> extends BaseRefeshAndLoadActivity<B> implements StateView {
    protected P presenter;
    private PtrFrameLayout refreshLayout;

    protected abstract P getPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getContentView() {
        // android.R.id.content is the platform container that holds the layout set by
        // setContentView.
        return findViewById(android.R.id.content);
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Stored before calling super, so from here on getRefreshLayout returns this frame.
        refreshLayout = frame;
        super.onRefreshBegin(frame);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detacheView();
        }
        super.onDestroy();
    }
}
