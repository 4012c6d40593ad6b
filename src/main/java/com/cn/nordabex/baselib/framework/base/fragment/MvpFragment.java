/*
 * Adds a presenter to BaseFragment and implements StateView by forwarding state changes to the
 * status view and to a lazily created progress dialog. BaseFragment calls initPresenter during
 * first view creation, before initView, which creates and attaches the presenter. onDestroy
 * detaches it.
 */
package com.cn.nordabex.baselib.framework.base.fragment;

import android.graphics.Color;
import android.text.TextUtils;

import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.progress.UIProgressView;

public abstract class MvpFragment<D, V, T extends BasePresenter<V>> extends BaseFragment<D>implements StateView {

    protected T presenter;
    UIProgressView progressView;
    /**
     * Passed to the UIProgressView constructor; only read when the dialog is first built.
     */
    private int progressStyle = 1;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detacheView();
        }
    }

    @Override
    protected void initPresenter() {
        presenter = createPresenter();
        // Unchecked cast; the subclass must implement V for the presenter's calls back into the
        // view to work.
        presenter.attachView((V) this);
    }

    protected abstract T createPresenter();

    @Override
    public void noNet() {
        if (easyStatusView != null) {
            easyStatusView.noNet();
        }
    }

    @Override
    public void empty() {
        if (easyStatusView != null) {
            easyStatusView.empty();
        }
    }

    @Override
    public void loading() {
        if (easyStatusView != null) {
            easyStatusView.loading();
        }
    }

    @Override
    public void error(String error) {
        // The toast appears for any non-empty message, even when there is no status view.
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.showNormal(error);
        }
        if (easyStatusView == null) {
            return;
        }
        // Only the three listed network messages switch to the no-network state; any other text,
        // including null, shows the generic error state.
        if ("未连接网络".equals(error) || "网络错误".equals(error) || "连接超时".equals(error)){
            easyStatusView.noNet();
        }else {
            easyStatusView.error();
        }

    }

    @Override
    public void content() {
        if (easyStatusView != null) {
            easyStatusView.content();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused, so later calls only show it again. Back cancels it,
        // but a touch outside does not.
        if (progressView == null) {
            progressView = new UIProgressView(activity, progressStyle);
            progressView.setMessage("加载中...");
            progressView.setLoadingColor(Color.BLACK);
            progressView.setTextColor(Color.BLACK);
            progressView.setBgColor(Color.WHITE);
            progressView.setCancelable(true);
            progressView.setCanceledOnTouchOutside(false);
            progressView.setBgRadius(8);
            progressView.show();
        } else {
            progressView.show();
        }
    }

    @Override
    public void hideLoading() {
        // Calling this before any showLoading does nothing.
        if (progressView != null) {
            progressView.dismiss();
        }
    }

    @Override
    public void checkLogin() {

    }
}
