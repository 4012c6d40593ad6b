/*
 * Sets up the same pull-to-refresh list as PtrListFragment, but without a presenter: initPresenter
 * only binds the refresh layout and RecyclerView through PtrViewBinder. onRefreshBegin and
 * onLoadMoreRequested are not implemented here, so the concrete subclass supplies the paging
 * callbacks and their page counting. The other StateView methods forward to the status view or a
 * lazily built progress dialog. loadMoreData and loadMoreEnd are helpers for merging a fetched
 * page into the adapter and closing paging.
 */
package com.cn.nordabex.baselib.framework.base.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.cn.nordabex.baselib.framework.base.helper.PtrViewBinder;
import com.cn.nordabex.baselib.framework.base.basebean.BaseListEntity;
import com.cn.nordabex.baselib.framework.base.baseview.CustomLoadMoreView;
import com.cn.nordabex.baselib.framework.base.view.RefreshListView;
import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.progress.UIProgressView;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

public abstract class PtrRecyclerFragment<D> extends BaseFragment<D> implements StateView, RefreshListView {
    UIProgressView progressView;
    private PtrViewBinder ptrViewBinder;
    /**
     * Not changed by this class; loadMoreEnd reads it, while loadMoreData uses its own parameter
     * of the same name.
     */
    public int pageIndex = 1;
    private int progressStyle = 1;


    @Override
    protected void initPresenter() {
        // Called by BaseFragment after rootView is inflated; getAdapter is read once here and
        // stays bound.
        ptrViewBinder = new PtrViewBinder(rootView);
        ptrViewBinder.initPTR(this, getRefreshHeader());
        ptrViewBinder.initLoad(this, getAdapter(), getLayoutManager(), getLoadMoreViewr());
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
        // Unlike PtrListFragment, an error here does not end a running pull-to-refresh.
        if (easyStatusView == null ) {
            return;
        }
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

    /**
     * Ends any running refresh, completes and then closes load-more, and picks the final state. It
     * shows empty when the adapter holds no items or the pageIndex field equals 1, and content
     * otherwise. The entity argument is not read.
     */
    public void loadMoreEnd(PtrFrameLayout frameLayout, BaseQuickAdapter adapter, String entity) {
        if (frameLayout.isRefreshing()) {
            frameLayout.refreshComplete();
        }
        adapter.loadMoreComplete();
        adapter.loadMoreEnd();
        content();
        logDebug(">>>>>> +mAdapter长度  " + adapter.getData().size());
        if (adapter.getData().size() == 0 || pageIndex == 1){
            empty();
        }else {
            content();
        }

    }

    /**
     * The pageIndex parameter shadows the field, and T is the method's own item type. Example:
     * pageIndex 2 with 10 items appends and keeps load-more open; pageIndex 1 with 3 items
     * replaces the list and ends load-more. No empty state is shown here.
     */
    public < T> void loadMoreData(PtrFrameLayout frameLayout, BaseQuickAdapter<T, BaseViewHolder> adapter, BaseListEntity<T> entity, int pageIndex) {
        content();
        if (pageIndex == 1) {
            adapter.setNewData(entity.list);
            frameLayout.refreshComplete();
        } else {
            adapter.addData(entity.list);
            adapter.loadMoreComplete();
        }
        if (entity.list.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoading() {
        // Same once-built, reusable dialog as in MvpFragment.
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

    @Override
    public void checkLogin() {

    }
}
