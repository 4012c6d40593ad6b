/*
 * Base for every page: onCreate registers the activity with AppManager, takes the login state,
 * sets up the layout or binding and the title bar, then calls onContentReady, initView, initDatas
 * and loadData in that fixed order, and lastly registers with EventBus. It also holds shared
 * helpers that subclasses call: loading dialog, toast, keyboard, the status view (loading,
 * content, empty, error, no network) and runtime permission requests. onDestroy undoes the
 * registrations made in onCreate.
 */
package com.cn.nordabex.baselib.framework.base.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.helper.EasyStatusHelper;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 所有页面的基类：设置布局与绑定，找到标题栏，依次调用 initView、initDatas、loadData。
 */
public abstract class BaseActivty<B> extends RxAppCompatActivity implements View.OnClickListener {
    /**
     * Request code that onRequestPermissionsResult uses to recognise its own permission results.
     */
    private static final int REQUEST_PERMISSIONS = 0x51;
    /**
     * Static, so only one pending request is kept across all pages; a second request before the
     * first result replaces the earlier callback.
     */
    private static PermissionCallback permissionCallback;
    protected final String TAG = getClass().getSimpleName();
    protected B binding;
    /**
     * The three context fields are all this activity.
     */
    public Activity activity = this;
    protected Context context = this;
    protected Context mContext = this;
    protected boolean isLogin = false;
    protected TitleBarView titleBarView;
    public EasyStatusView easyStatusView;
    protected UIProgressView progressView;
    /** 点击输入框以外的地方时收起键盘。 */
    protected boolean touchHideKeyboard = true;

    /**
     * Used by the base onCreate only when getBinding returns null.
     */
    public abstract int getLayout();

    /**
     * Returning null means the page has no binding and gets a plain setContentView.
     */
    protected abstract B getBinding();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initDatas();

    public abstract void loadData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so that requestPresmision can find this page as the current activity.
        AppManager.getInstance().addActivity(this);
        isLogin = UserManager.getInstence(this).isLogin();
        // The binding must be ready before findViewById, since a binding sets the content view
        // itself.
        binding = getBinding();
        if (binding == null) {
            setContentView(getLayout());
        }
        // Only layouts whose view with id titleBar is a TitleBarView get the title bar callback.
        View bar = findViewById(R.id.titleBar);
        if (bar instanceof TitleBarView) {
            bindTitleBar((TitleBarView) bar);
        }
        // Runs before initView so list-based subclasses can set up their refresh layout and
        // adapter first.
        onContentReady();
        initView(savedInstanceState);
        initDatas();
        loadData();
        // Registered after loadData, so events posted during setup are not received by this page.
        EventBus.getDefault().register(this);
    }

    /** 布局与绑定就绪、initView 之前调用，供基类准备列表等。 */
    protected void onContentReady() {
    }

    /** 绑定标题栏：左侧默认关闭页面，再交给子类设置标题。 */
    protected void bindTitleBar(TitleBarView titleBar) {
        // A null bar or the bar already bound is skipped, so onTitleBarReady runs once per bar.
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
        // The status view's retry click shows loading and calls loadData again.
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
        // The dialog is built once and reused by later calls.
        if (progressView == null) {
            progressView = new UIProgressView(activity, 1);
            progressView.setMessage("加载中...");
            progressView.setLoadingColor(Color.BLACK);
            progressView.setTextColor(Color.BLACK);
            progressView.setBgColor(Color.WHITE);
            // Back closes the dialog, but a touch outside it does not.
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View focus = getCurrentFocus();
        // Only a press, not a move or release, with an EditText focused is checked.
        if (touchHideKeyboard && event.getAction() == MotionEvent.ACTION_DOWN && focus instanceof EditText) {
            Rect bounds = new Rect();
            focus.getGlobalVisibleRect(bounds);
            // Hides the keyboard when the raw touch point lies outside the field's global visible
            // rectangle.
            if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                showKeyboard(false);
            }
        }
        // The event is always passed on, so the touch still reaches the view that was pressed.
        return super.dispatchTouchEvent(event);
    }

    protected void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Does nothing with no input service or no focused view, since both calls need a focused
        // view.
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
        // These three network messages switch the status view to "no network"; any other message,
        // including null, shows the error view. The toast above is shown even when no status view
        // is set.
        if ("未连接网络".equals(error) || "网络错误".equals(error) || "连接超时".equals(error)) {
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

    /** 在当前页面申请运行时权限，结果交给 callback。 */
    public static void requestPresmision(PermissionCallback callback, String... permissions) {
        // Checks against AppManager's current activity, not necessarily the caller; if all
        // permissions are already granted the callback runs at once, synchronously.
        Activity current = AppManager.getInstance().currentActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(current, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.permissionSuccess();
            return;
        }
        // Stored so the result, delivered later to the page's onRequestPermissionsResult, can
        // reach it.
        permissionCallback = callback;
        ActivityCompat.requestPermissions(current, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Copied and cleared before calling back, so each request's callback fires at most once.
        PermissionCallback callback = permissionCallback;
        if (requestCode != REQUEST_PERMISSIONS || callback == null) {
            return;
        }
        permissionCallback = null;
        List<String> denied = new ArrayList<>();
        // Example: CAMERA granted and storage refused gives permissionDenied with only the storage
        // permission. If the result arrays are empty, denied stays empty and permissionSuccess is
        // called.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.permissionSuccess();
        } else {
            callback.permissionDenied(denied);
        }
    }

    /**
     * Posted with this tag when the login state changes; every registered page updates isLogin and
     * calls refreshLoginData.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "IS_LOGIN_REFRESH_DATA")
    public void refreshLogin(boolean isLogin) {
        this.isLogin = isLogin;
        refreshLoginData();
    }

    public void refreshLoginData() {
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog so it is not left attached to a closing window.
        hideLoading();
        // Pairs with the registration at the end of onCreate.
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
