/*
 * Gives typed access to the title bar view and the WebView of the web layout, and offers inflate
 * and bind factories for it. Factories without a DataBindingComponent use DataBindingUtil's
 * default and delegate to the overload that names R.layout.activity_web. That id therefore appears
 * in only three places.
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

import com.cn.nordabex.R;

/**
 * DataBinder
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final View titleBar;
    /**
     * The WebView is handed over as inflated; this class applies no settings or client to it.
     */
    @NonNull
    public final WebView web;

    protected ActivityWebBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View titleBar, WebView web) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.web = web;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent true, the new root is also added to container. With false, container
        // is only used for layout parameters.
        return DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, null, false, bindingComponent);
    }

    public static ActivityWebBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding built for a root inflated from the web layout, narrowed from the
        // library's general ViewDataBinding.
        return (ActivityWebBinding) bind(bindingComponent, root, R.layout.activity_web);
    }

}
