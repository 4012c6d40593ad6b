/*
 * Exposes the three named views of the user-worker-list layout as final fields: a plain View, a
 * pull-to-refresh frame and a RecyclerView. Instances are created by inflating that layout or by
 * binding a view already built from it. Every overload that lacks a DataBindingComponent
 * substitutes DataBindingUtil's default and delegates. As a result, only the four-argument
 * inflate, the two-argument inflate and the two-argument bind reach the library.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * DataBinder
 */
public abstract class ActivityUserWorkerListBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers must cast it if they need the concrete widget class.
     */
    @NonNull
    public final View esvMain;
    @NonNull
    public final PtrFrameLayout ptrLayout;
    @NonNull
    public final RecyclerView rvContent;

    /**
     * The concrete subclass casts each entry of its mapped view array to these parameter types
     * before calling here.
     */
    protected ActivityUserWorkerListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View esvMain, PtrFrameLayout ptrLayout, RecyclerView rvContent) {
        super(bindingComponent, root, localFieldCount);
        this.esvMain = esvMain;
        this.ptrLayout = ptrLayout;
        this.rvContent = rvContent;
    }

    @NonNull
    public static ActivityUserWorkerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserWorkerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserWorkerListBinding>inflate(inflater, R.layout.activity_user_worker_list, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityUserWorkerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserWorkerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserWorkerListBinding>inflate(inflater, R.layout.activity_user_worker_list, null, false, bindingComponent);
    }

    public static ActivityUserWorkerListBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserWorkerListBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding class the library builds for the root. The cast
        // narrows the general ViewDataBinding that it returns.
        return (ActivityUserWorkerListBinding) bind(bindingComponent, root, R.layout.activity_user_worker_list);
    }

}
