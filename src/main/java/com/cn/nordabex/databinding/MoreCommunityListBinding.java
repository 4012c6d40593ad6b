/*
 * Gives typed access to three views of the activity_more_community_list layout: a plain view, a
 * PtrFrameLayout and a RecyclerView. Access comes either from fresh inflation or from attaching to
 * an existing hierarchy. Every overload resolves to a DataBindingUtil or base-class call with that
 * one layout resource. Overloads without a DataBindingComponent use the library's default. The
 * three fields are final and set once through the constructor.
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

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class MoreCommunityListBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so a caller needing its concrete type must cast.
     */
    @NonNull
    public final View esvMain;

    @NonNull
    public final PtrFrameLayout ptrLayout;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Views are matched to fields by position. A subclass must pass them in exactly this order.
     */
    protected MoreCommunityListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View esvMain
        , PtrFrameLayout ptrLayout
        , RecyclerView rvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.esvMain = esvMain;
        this.ptrLayout = ptrLayout;
        this.rvContent = rvContent;
    }
    @NonNull
    public static MoreCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MoreCommunityListBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_more_community_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MoreCommunityListBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_more_community_list, null, false, bindingComponent);
    }
    public static MoreCommunityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MoreCommunityListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view is the root of an activity_more_community_list hierarchy.
        return (MoreCommunityListBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_more_community_list);
    }
}
