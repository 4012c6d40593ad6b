/*
 * Gives typed access to three views of R.layout.fragment_community_salon: a plain View held as
 * contentView, a pull-to-refresh PtrFrameLayout, and a RecyclerView held as rvSalon. The inflate
 * overloads build the tree through DataBindingUtil and the bind overloads attach to an existing
 * one, each casting to this type. Overloads without a component pass DataBindingUtil's default
 * component to the one that takes it.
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

public abstract class FragmentCommunitySalonBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final PtrFrameLayout ptrLayout;
    @NonNull
    public final RecyclerView rvSalon;

    /**
     * Stores the views found by the subclass in final fields; localFieldCount goes unchanged to
     * the base class.
     */
    protected FragmentCommunitySalonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View contentView, PtrFrameLayout ptrLayout, RecyclerView rvSalon) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.ptrLayout = ptrLayout;
        this.rvSalon = rvSalon;
    }

    @NonNull
    public static FragmentCommunitySalonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunitySalonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, a non-null root only provides layout parameters, and the new
        // view is not added to it.
        return (FragmentCommunitySalonBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_community_salon, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommunitySalonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunitySalonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false return a detached root, which the caller must add to a
        // container.
        return (FragmentCommunitySalonBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_community_salon, null, false, component);
    }

    public static FragmentCommunitySalonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunitySalonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view is expected to be the root of a tree inflated from fragment_community_salon, as the
        // layout id is fixed.
        return (FragmentCommunitySalonBinding)bind(component, view, R.layout.fragment_community_salon);
    }
}
