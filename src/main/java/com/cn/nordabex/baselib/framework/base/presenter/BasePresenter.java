/*
 * Base presenter that keeps a weak reference to its view of type T. Callers pair attachView with
 * detacheView, and between those calls getView may return the view or null. Subclasses should
 * check isViewAttached or null-check getView before touching the view, because the reference is
 * cleared on detach and can also be cleared by garbage collection. showMessage sends text to
 * ToastUtil.
 */
package com.cn.nordabex.baselib.framework.base.presenter;

import com.cn.nordabex.baselib.util.ToastUtil;

import java.lang.ref.WeakReference;

public class BasePresenter<T> {

    /**
     * Because the reference is weak, the presenter does not keep the view from being
     * garbage-collected; it is null before attachView and after detacheView.
     */
    protected WeakReference<T> viewRef;

    public void attachView(T view) {
        // Calling attachView again replaces the earlier reference without clearing it.
        viewRef = new WeakReference<>(view);
    }

    public void detacheView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public T getView() {
        if (viewRef != null) {
            return viewRef.get();
        } else {
            return null;
        }
    }

    public boolean isViewAttached(){
        // Both checks are needed: viewRef is null after detach, and get() returns null once the
        // referent has been collected.
        return viewRef != null && viewRef.get() != null;
    }

    protected void showMessage(String msg) {
        ToastUtil.show(msg);
    }
}
