/*
 * Finds a PtrFrameLayout and a RecyclerView inside a root view by recursive search and configures
 * them. initPTR binds the refresh layout's handler and header, and initLoad sets the list's layout
 * manager and attaches the adapter with its load-more view and listener. Each found view is kept
 * in a field, and setup is skipped silently when no matching view is found.
 */
package com.cn.nordabex.baselib.framework.base.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

public class PtrViewBinder {

    private View rootView;
    private PtrFrameLayout ptrLayout;
    private RecyclerView recyclerView;

    public PtrViewBinder(View rootView){

        // The searches run only in initPTR and initLoad, so the root must already contain its
        // children by then.
        this.rootView = rootView;
    }

    public void initLoad(BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener, BaseQuickAdapter
        adapter, RecyclerView.LayoutManager layoutManager,LoadMoreView loadMoreView) {
        bindRecyclerView(rootView);
        // With no RecyclerView in the tree, neither the layout manager nor the adapter is set.
        if (layoutManager != null && recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        bindAdapter(requestLoadMoreListener,adapter,loadMoreView);
    }

    public void initPTR(PtrHandler ptrHandler, PtrUIHandler refreshHeader) {
        bindPtrLayout(rootView);
        if (ptrLayout != null) {
            ptrLayout.setPtrHandler(ptrHandler);
            // Horizontal drags do not start a refresh.
            ptrLayout.disableWhenHorizontalMove(true);
            // The header must be a View, or this cast fails. It is also added as a UI handler so
            // it receives pull progress.
            ptrLayout.setHeaderView((View) refreshHeader);
            ptrLayout.addPtrUIHandler(refreshHeader);
        }

    }

    /**
     * Returns null before initPTR runs or when the tree has no PtrFrameLayout.
     */
    public PtrFrameLayout getmPtrLayout() {
        return ptrLayout;
    }

    private void bindPtrLayout(View view) {
        // The first match in depth-first, parent-before-children order wins; the null check on the
        // field keeps later matches from replacing it. Example: a root with children
        // [PtrFrameLayout A, PtrFrameLayout B] binds A. A matched layout's own children are not
        // searched.
        if (isPtrFrameLayout(view) && ptrLayout == null) {
            ptrLayout = (PtrFrameLayout) view;
        } else {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = ((ViewGroup) view).getChildCount();
                for (int i = 0; i < count; i++) {
                    bindPtrLayout(viewGroup.getChildAt(i));
                }
            }
        }
    }

    private void bindRecyclerView(View view) {
        // Same first-match rule as bindPtrLayout.
        if (isRecyclerView(view) && recyclerView == null) {
            recyclerView = (RecyclerView) view;
        } else {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = ((ViewGroup) view).getChildCount();
                for (int i = 0; i < count; i++) {
                    bindRecyclerView(viewGroup.getChildAt(i));
                }
            }
        }

    }

    private void bindAdapter(BaseQuickAdapter.RequestLoadMoreListener listener, BaseQuickAdapter adapter, LoadMoreView loadMoreView) {
       if (adapter !=null && recyclerView !=null){
           // 设置适配器
           adapter.setLoadMoreView(loadMoreView);
           // Ties the load-more listener to this RecyclerView before the adapter is attached to
           // it.
           adapter.setOnLoadMoreListener(listener, recyclerView);
           recyclerView.setAdapter(adapter);
       }
    }

    private boolean isPtrFrameLayout(View view) {
        return view instanceof PtrFrameLayout;
    }

    private boolean isRecyclerView(View view) {
        return view instanceof RecyclerView;
    }
}
