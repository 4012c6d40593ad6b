/*
 * Builds the fragment's view once and returns the same view on later onCreateView calls, detaching
 * it from any old parent first. Subclasses fill it in through hooks run in a fixed order:
 * createContentData, layout inflation only when that returned null, initPresenter, initView, then
 * initViews. The first getData call waits until the view exists and the fragment has been reported
 * visible by setUserVisibleHint or onHiddenChanged, and lazyLoad runs it once. Later fetches come
 * from retry taps on the status view. The fragment joins EventBus on first view creation, leaves
 * it in onDestroy, and receives login-change events meanwhile.
 */
package com.cn.nordabex.baselib.framework.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.helper.EasyStatusHelper;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public abstract class BaseFragment<D> extends com.trello.rxlifecycle2.components.support.RxFragment {
    /**
     * Result of createContentData; when it is non-null, no layout is inflated from getLayoutId.
     */
    protected D data;
    public View rootView;
    public Activity activity;
    private SparseArray<View> viewCache;
    /**
     * visibleToUser, viewCreated and needLoadData are the three gates of lazyLoad. needLoadData
     * starts true and is cleared after the first getData, so lazyLoad fetches at most once per
     * instance.
     */
    private boolean visibleToUser = false;
    private boolean viewCreated = false, needLoadData = true;
    protected boolean isLogin = false;
    protected String tag;
    /**
     * When true, setEasyStatusView wires retry taps on the status view.
     */
    protected boolean enableEasyStatus = true;
    /**
     * Off by default, so both empty-view setters do nothing unless a subclass turns this on.
     */
    protected boolean nullViewEnabled = false;

    public EasyStatusView easyStatusView;

    /**
     * Stores the status view and, if enabled, makes taps on its empty, error and no-network views
     * show loading and call getData again, bypassing the once-only needLoadData gate.
     */
    public void setEasyStatusView(EasyStatusView easyStatusView) {
        this.easyStatusView = easyStatusView;
        if (enableEasyStatus) {
            EasyStatusHelper.checkEasyStatusView(this.easyStatusView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseFragment.this.easyStatusView.loading();
                    getData();
                }
            });
        }
    }

    public void setEasyStatusNullViewText(String str) {
        if (null != easyStatusView && nullViewEnabled) {
            // Expects the empty view to hold a TextView with id no_data_tx.
            TextView textView = (TextView) easyStatusView.getEmptyView().findViewById(R.id.no_data_tx);
            textView.setText(str);
        }
    }

    public void setEasyStatusNullViewImg(Integer res) {
        if (null != easyStatusView && nullViewEnabled) {
            ImageView imageView = (ImageView) easyStatusView.getEmptyView().findViewById(R.id.no_data_img);
            imageView.setBackgroundResource(res);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null rootView means the view was already built, so a second call skips every init
        // hook and the EventBus registration and returns the cached view.
        if (rootView == null) {
            data = createContentData(inflater, container, savedInstanceState);
            if (data == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
            }
            isLogin = UserManager.getInstence(activity).isLogin();
            viewCache = new SparseArray<>();
            activity = getActivity();
            initPresenter();
            initView(inflater, rootView, savedInstanceState);
            // Set before lazyLoad so the check below can pass when visibility was reported before
            // the view existed.
            viewCreated = true;
            initViews();
            // Example: setUserVisibleHint(true) arrives first, and its lazyLoad does nothing
            // because viewCreated is false. This call then runs getData and clears needLoadData.
            lazyLoad();
            // Registered only on first creation; onDestroy unregisters.
            EventBus.getDefault().register(this);

        }

        // The reused view may still be attached to the container from an earlier creation, and
        // Android refuses to add a view that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            visibleToUser = true;
            lazyLoad();
        } else {
            visibleToUser = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            visibleToUser = true;
            lazyLoad();
        } else {
            visibleToUser = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    // loads data once, after the view exists and the fragment is visible
    private void lazyLoad() {
        if (needLoadData && visibleToUser && viewCreated) {
            getData();
            needLoadData = false;
        }
    }


    protected abstract D createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(LayoutInflater inflater, View rootView, Bundle savedInstanceState);

    protected abstract void getData();

    protected abstract void initViews();

    protected abstract int getLayoutId();

    /**
     * Default does nothing. It runs after activity is set and before initView, so overrides can
     * use rootView.
     */
    protected void initPresenter() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public boolean isNeedEventBus() {
        return true;
    }

    protected void showToast(String message) {
        ToastUtil.show(message);
    }

    protected void logDebug(String text) {
        LogUtils.e(">>>>>>" + text);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "IS_LOGIN_REFRESH_DATA")
    public void refreshLogin(boolean isLogin) {
        this.isLogin = isLogin;
        refreshLoginData();
    }

    /**
     * No-op hook for subclasses to reload data after a login change.
     */
    public void refreshLoginData() {

    }

}
