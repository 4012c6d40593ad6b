/*
 * Drives a paged, pull-to-refresh list screen and reports each load's outcome to the user as a
 * content, empty, no-network or error state. Presenter setup builds the pull-to-refresh and
 * load-more wiring and keeps the adapter. A pull or a load-more request sets the shared pageIndex
 * and calls getData. Results come back through loadMoreData, which replaces or appends items, or
 * through error, which ends any pending refresh or load-more and undoes the page step.
 */
package com.cn.nordabex.baselib.framework.base.fragment;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.cn.nordabex.baselib.framework.base.helper.PtrViewBinder;
import com.cn.nordabex.baselib.framework.base.baseview.CustomLoadMoreView;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.RefreshListView;
import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.progress.UIProgressView;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.List;

public abstract class PtrListFragment<D, V, T extends BasePresenter<V>> extends BaseFragment<D> implements StateView, RefreshListView {
    protected T presenter;
    PtrFrameLayout refreshLayout;
    UIProgressView progressView;
    private PtrViewBinder ptrViewBinder;
    private BaseQuickAdapter listAdapter;
    /**
     * One-based page counter read by getData: reset to 1 on refresh, raised on load-more and
     * lowered again if that load fails.
     */
    public int pageIndex = 1;
    /**
     * Style code passed straight to the UIProgressView constructor.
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
        // The presenter must exist before attachView, and rootView must already be inflated
        // because the binder is built from it.
        presenter = createPresenter();
        presenter.attachView((V) this);
        ptrViewBinder = new PtrViewBinder(rootView);
        ptrViewBinder.initPTR(this, getRefreshHeader());
        // Kept in a field so error can tell whether a load-more is in flight.
        listAdapter = getAdapter();
        ptrViewBinder.initLoad(this, listAdapter, getLayoutManager(), getLoadMoreViewr());
    }

    protected abstract T createPresenter();

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public PtrUIHandler getRefreshHeader() {
        return new PtrClassicDefaultHeader(activity);
    }

    @Override
    public LoadMoreView getLoadMoreViewr() {
        return new CustomLoadMoreView();
    }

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
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.showNormal(error);
        }
        // A failed refresh still has to stop the header spinner, or the pull-down header stays
        // open.
        if (ptrViewBinder.getmPtrLayout() != null && ptrViewBinder.getmPtrLayout().isRefreshing()) {
            ptrViewBinder.getmPtrLayout().refreshComplete();
        }
        // If page 3 was requested, pageIndex is 3; this drops it to 2, so a retry raises it back
        // to 3.
        if (listAdapter != null && listAdapter.isLoading()) {
            // 加载更多没取到：退回页码，列表留在屏幕上，底部行显示加载失败（点击重试）
            pageIndex--;
            listAdapter.loadMoreFail();
            return;
        }
        if (easyStatusView == null) {
            return;
        }
        // Only these three exact messages count as connectivity failures; any other text,
        // including empty or null, shows the generic error state.
        if ("未连接网络".equals(error) || "网络错误".equals(error) || "连接超时".equals(error)){
            easyStatusView.noNet();
        }else {
            easyStatusView.error();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before getData so the fetch reads the next page number.
        pageIndex++;
        getData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reset first so getData fetches page 1 and loadMoreData later replaces the list instead
        // of appending.
        pageIndex = 1;
        getData();
        // Remembered so onResume can close a refresh that was still running when the fragment left
        // the screen.
        refreshLayout = frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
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
        // The dialog is built and styled once, then reused on later calls.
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
        if (progressView != null) {
            progressView.dismiss();
        }
    }

    public <E> void loadMoreData(PtrFrameLayout frameLayout, BaseQuickAdapter<E, BaseViewHolder> adapter, List<E> entity) {
        content();
        // Page 1 replaces the list and ends the pull-to-refresh; later pages append and end the
        // load-more footer.
        if (pageIndex == 1) {
            adapter.setNewData(entity);
            frameLayout.refreshComplete();
        } else {
            adapter.addData(entity);
            adapter.loadMoreComplete();
        }
        // Ten is the assumed page size: a reply of 7 items marks the end, so no further load-more
        // fires.
        if (entity.size() < 10) {
            adapter.loadMoreEnd();
        }
        // Checked after the merge, so an empty first page shows the empty state, while an empty
        // later page keeps existing items on screen.
        if (adapter.getData().isEmpty()) {
            empty();
        }
    }

    @Override
    public void checkLogin() {

    }
}
