package com.cn.nordabex.baselib.framework.base.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.helper.EasyStatusHelper;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.progress.UIProgressView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 所有页面的基类：设置布局与绑定，找到标题栏，依次调用 initView、initDatas、loadData。
 */
public abstract class BaseActivty<B> extends RxAppCompatActivity implements View.OnClickListener {
    protected final String TAG = getClass().getSimpleName();
    protected B binding;
    public Activity activity;
    protected Context context;
    protected Context mContext;
    protected boolean isLogin = false;
    protected TitleBarView titleBarView;
    public EasyStatusView easyStatusView;
    private UIProgressView progressView;

    public abstract int getLayout();

    protected abstract B getBinding();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initDatas();

    public abstract void loadData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        mContext = this;
        AppManager.getInstance().addActivity(this);
        isLogin = UserManager.getInstence(this).isLogin();
        binding = getBinding();
        if (binding == null) {
            setContentView(getLayout());
        }
        View bar = findViewById(R.id.titleBar);
        if (bar instanceof TitleBarView) {
            bindTitleBar((TitleBarView) bar);
        }
        initView(savedInstanceState);
        initDatas();
        loadData();
        EventBus.getDefault().register(this);
    }

    /** 绑定标题栏：左侧默认关闭页面，再交给子类设置标题。 */
    protected void bindTitleBar(TitleBarView titleBar) {
        if (titleBar == null || titleBar == titleBarView) {
            return;
        }
        titleBarView = titleBar;
        onTitleBarReady(titleBar);
    }

    protected void onTitleBarReady(TitleBarView titleBarView) {
    }

    @Override
    public void onClick(View v) {
    }

    public void setEasyStatusView(EasyStatusView easyStatusView) {
        this.easyStatusView = easyStatusView;
        EasyStatusHelper.checkEasyStatusView(easyStatusView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivty.this.easyStatusView.loading();
                loadData();
            }
        });
    }

    public void setEasyStatusNullViewText(String str) {
        if (easyStatusView != null) {
            TextView textView = (TextView) easyStatusView.getEmptyView().findViewById(R.id.no_data_tx);
            textView.setText(str);
        }
    }

    public void showToast(String message) {
        ToastUtil.show(message);
    }

    public void showLoading() {
        if (progressView == null) {
            progressView = new UIProgressView(activity, 1);
            progressView.setMessage("加载中...");
            progressView.setLoadingColor(Color.BLACK);
            progressView.setTextColor(Color.BLACK);
            progressView.setBgColor(Color.WHITE);
            progressView.setCancelable(true);
            progressView.setCanceledOnTouchOutside(false);
            progressView.setBgRadius(8);
        }
        progressView.show();
    }

    public void hideLoading() {
        if (progressView != null) {
            progressView.dismiss();
        }
    }

    protected void logMessage(String message) {
        Log.d(TAG, message);
    }

    protected void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm == null || focus == null) {
            return;
        }
        if (show) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void error(String error) {
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.showNormal(error);
        }
        if (easyStatusView == null) {
            return;
        }
        if (error.equals("未连接网络") || error.equals("网络错误") || error.equals("连接超时")) {
            easyStatusView.noNet();
        } else {
            easyStatusView.error();
        }
    }

    public void content() {
        if (easyStatusView != null) {
            easyStatusView.content();
        }
    }

    public void empty() {
        if (easyStatusView != null) {
            easyStatusView.empty();
        }
    }

    public void loading() {
        if (easyStatusView != null) {
            easyStatusView.loading();
        }
    }

    public void noNet() {
        if (easyStatusView != null) {
            easyStatusView.noNet();
        }
    }

    public void checkLogin() {
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "IS_LOGIN_REFRESH_DATA")
    public void refreshLogin(boolean isLogin) {
        this.isLogin = isLogin;
        refreshLoginData();
    }

    public void refreshLoginData() {
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
