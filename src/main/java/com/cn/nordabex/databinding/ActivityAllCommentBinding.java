/*
 * Exposes the all-comments layout's placeholder view, pull-to-refresh frame and list, with static
 * factories to inflate or bind activity_all_comment. Unlike the other screens it has no bindable
 * variable, so the binding only locates views. Each inflate overload supplies defaults and funnels
 * into DataBindingUtil.inflate, whose result is cast to this type.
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

public abstract class ActivityAllCommentBinding extends ViewDataBinding {
  
    /**
     * A plain View, so callers cast it if they need subtype methods.
     */
    @NonNull
    public final View esvMain;

    @NonNull
    public final PtrFrameLayout ptrLayout;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Stores the three views handed in by the subclass; they are fixed for the life of the
     * binding.
     */
    protected ActivityAllCommentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View esvMain, PtrFrameLayout ptrLayout, RecyclerView rvContent) {
        super(bindingComponent, root_, localFieldCount);
        this.esvMain = esvMain;
        this.ptrLayout = ptrLayout;
        this.rvContent = rvContent;
    }

    @NonNull
    public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, null if none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAllCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_all_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent layout params applied; the caller attaches the root.
        return (ActivityAllCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_all_comment, null, false, bindingComponent);
    }
    public static ActivityAllCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAllCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding created for the given view.
        return (ActivityAllCommentBinding)bind(bindingComponent, view, R.layout.activity_all_comment);
    }
}
