/*
 * Holds the progress bar, the pull-to-refresh frame and the WebView of the work-web-view layout,
 * and creates bindings for it through static inflate and bind factories. Overloads that omit a
 * DataBindingComponent pass DataBindingUtil's default to their fuller sibling. The layout id
 * R.layout.activity_work_web_view is therefore named only in the four-argument inflate, the
 * two-argument inflate and the two-argument bind. A concrete subclass locates the three views and
 * passes them to the protected constructor.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cn.nordabex.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * DataBinder
 */
public abstract class ActivityWorkWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final PtrFrameLayout ptrLayout;
    @NonNull
    public final WebView webView;

    /**
     * localFieldCount sizes the base class's table of observed fields; the subclass in this
     * package passes 0.
     */
    protected ActivityWorkWebViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar progressBar, PtrFrameLayout ptrLayout, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.ptrLayout = ptrLayout;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWorkWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // A non-null container with attachToParent false supplies layout parameters without
        // attaching the root.
        return DataBindingUtil.<ActivityWorkWebViewBinding>inflate(inflater, R.layout.activity_work_web_view, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityWorkWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWorkWebViewBinding>inflate(inflater, R.layout.activity_work_web_view, null, false, bindingComponent);
    }

    public static ActivityWorkWebViewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkWebViewBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Narrows the library's result for this layout id to this type.
        return (ActivityWorkWebViewBinding) bind(bindingComponent, root, R.layout.activity_work_web_view);
    }

}
