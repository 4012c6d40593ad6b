/*
 * List page with pull-to-refresh and load-more that keeps the page number. A pull resets to page 1
 * and a load-more request moves to the next page; both then call the subclass's loadData, which is
 * expected to read pageIndex. loadMoreData puts results into the list and loadFailed undoes the
 * page step on failure.
 */
package com.cn.nordabex.baselib.framework.base.baseactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.cn.nordabex.baselib.framework.base.baseview.CustomLoadMoreView;
import com.cn.nordabex.baselib.framework.base.helper.PtrViewBinder;
import com.cn.nordabex.baselib.framework.base.view.RefreshListView;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.List;

/**
 * 下拉刷新、上拉加载的列表页面：pageIndex 从 1 开始，刷新回到第 1 页，加载更多翻到下一页。
 */
public abstract class BaseRefeshAndLoadActivity<B> extends BaseActivty<B> implements RefreshListView {
    /**
     * The page loadData should fetch; only the pull, load-more and failure paths change it.
     */
    public int pageIndex = 1;
    private PtrViewBinder ptrViewBinder;
    /**
     * True while a load-more request is in flight, so a failure knows to step the page back.
     */
    private boolean loadingMore;

    protected abstract PtrFrameLayout getRefreshLayout();

    protected abstract View getContentView();

    @Override
    protected void onContentReady() {
        // Runs from the base onCreate before initView, so getContentView, the adapter and the
        // layout manager must already be usable.
        ptrViewBinder = new PtrViewBinder(getContentView());
        ptrViewBinder.initPTR(this, getRefreshHeader());
        ptrViewBinder.initLoad(this, getAdapter(), getLayoutManager(), getLoadMoreViewr());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    /**
     * Lets a pull start only when the list is scrolled to the top.
     */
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
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadingMore = false;
        // Clears loadingMore so a failed refresh does not step the page below 1.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        loadingMore = true;
        // Example: from page 2 this asks loadData for page 3.
        pageIndex++;
        loadData();
    }

    @Override
    public void error(String error) {
        // Rolls back paging before the base shows the error toast and status view.
        loadFailed();
        super.error(error);
    }

    /** 这一页没取到：结束下拉刷新；加载更多时退回页码，底部行显示加载失败。 */
    protected void loadFailed() {
        PtrFrameLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
        // Example: a failed load of page 3 brings pageIndex back to 2, so the next load-more asks
        // for 3 again.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
            getAdapter().loadMoreFail();
        }
    }

    /**
     * entity must not be null, since its size is read; a page of fewer than 10 items is taken as
     * the last one.
     */
    public <E> void loadMoreData(PtrFrameLayout frameLayout, BaseQuickAdapter<E, BaseViewHolder> adapter, List<E> entity) {
        loadingMore = false;
        content();
        // Page 1 replaces the list and ends the pull animation; later pages are appended and end
        // the load-more footer.
        if (pageIndex == 1) {
            adapter.setNewData(entity);
            frameLayout.refreshComplete();
        } else {
            adapter.addData(entity);
            adapter.loadMoreComplete();
        }
        // Example: a page of 7 items shows the "no more" footer and stops further load-more
        // requests.
        if (entity.size() < 10) {
            adapter.loadMoreEnd();
        }
        // Checked on the whole list, so an empty later page does not hide items already loaded.
        if (adapter.getData().isEmpty()) {
            empty();
        }
    }
}
