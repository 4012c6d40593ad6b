/*
 * Exposes one FrameLayout of the activity_yi_zhan layout as contentFrame. Static factories inflate
 * that layout or bind to a root built from it. Each factory without a DataBindingComponent
 * argument supplies DataBindingUtil's default and defers to the sibling that names the layout id.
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
import android.widget.FrameLayout;

import com.cn.nordabex.R;

/**
 * DataBinder
 */
public abstract class ActivityYiZhanBinding extends ViewDataBinding {

    /**
     * Filled in by the subclass from the view whose id is cl_content.
     */
    @NonNull
    public final FrameLayout contentFrame;

    protected ActivityYiZhanBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static ActivityYiZhanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYiZhanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Returns the new binding. With attachToParent true, the root is also added to container.
        return DataBindingUtil.<ActivityYiZhanBinding>inflate(inflater, R.layout.activity_yi_zhan, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityYiZhanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYiZhanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No container is given, so the root is built detached and without layout parameters from
        // a parent.
        return DataBindingUtil.<ActivityYiZhanBinding>inflate(inflater, R.layout.activity_yi_zhan, null, false, bindingComponent);
    }

    public static ActivityYiZhanBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYiZhanBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Casts the library's result for an existing root under this layout id.
        return (ActivityYiZhanBinding) bind(bindingComponent, root, R.layout.activity_yi_zhan);
    }

}
