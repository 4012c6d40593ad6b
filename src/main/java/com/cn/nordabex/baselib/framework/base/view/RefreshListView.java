/*
 * Contract for a pull-to-refresh list screen. It combines the adapter's load-more listener with
 * the PtrHandler refresh callbacks, and it supplies the refresh header, adapter, layout manager
 * and load-more view that the list is built from.
 */
package com.cn.nordabex.baselib.framework.base.view;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public interface RefreshListView extends BaseQuickAdapter.RequestLoadMoreListener, in.srain.cube.views.ptr.PtrHandler {

    in.srain.cube.views.ptr.PtrUIHandler getRefreshHeader();

    BaseQuickAdapter getAdapter();

    RecyclerView.LayoutManager getLayoutManager();

    LoadMoreView getLoadMoreViewr();
}
