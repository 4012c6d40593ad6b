/*
 * Searches a page's view tree depth first for a pull-to-refresh container and wires the given
 * handler and header into it. The search runs once, when initPTR is called, so it only sees views
 * already attached under rootView at that moment; the result is kept in ptrLayout.
 */
package com.cn.nordabex.baselib.framework.base.refresh;

import android.view.View;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * 下拉刷新：在页面根视图里找到第一个 PtrFrameLayout，装上刷新头与刷新回调。
 * 页面里没有 PtrFrameLayout 时什么也不做。
 */
public class PullRefreshHelper {

    private final View rootView;
    private PtrFrameLayout ptrLayout;

    public PullRefreshHelper(View rootView) {
        this.rootView = rootView;
    }

    public void initPTR(PtrHandler ptrHandler, PtrUIHandler refreshHeader) {
        ptrLayout = findPtrLayout(rootView);
        if (ptrLayout != null) {
            ptrLayout.setPtrHandler(ptrHandler);
            // Keeps a sideways drag, such as swiping a horizontal pager inside, from starting a
            // pull refresh.
            ptrLayout.disableWhenHorizontalMove(true);
            // The header must be both a View and a PtrUIHandler; if it is not a View, this cast
            // throws ClassCastException.
            ptrLayout.setHeaderView((View) refreshHeader);
            ptrLayout.addPtrUIHandler(refreshHeader);
        }
    }

    private static PtrFrameLayout findPtrLayout(View view) {
        // The search is depth first with children in index order, so the first match in that order
        // wins, and a match's own children are not searched.
        if (view instanceof PtrFrameLayout) {
            return (PtrFrameLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PtrFrameLayout found = findPtrLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
