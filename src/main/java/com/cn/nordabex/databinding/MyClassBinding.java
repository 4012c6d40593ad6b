/*
 * Typed holder for the activity_my_class layout. It exposes a header View, a PtrFrameLayout, a
 * RecyclerView and a footer View. Static inflate overloads create the layout and bind overloads
 * wrap an existing tree. The short overloads pass DataBindingUtil's default component on to the
 * full version.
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

public abstract class MyClassBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View headerView;
    @NonNull
    public final PtrFrameLayout ptrLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View footerView;

    /**
     * The concrete subclass supplies all four views in this parameter order; swapping arguments of
     * the same View type would compile but store the wrong view.
     */
    protected MyClassBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View headerView
        , in.srain.cube.views.ptr.PtrFrameLayout ptrLayout
        , android.support.v7.widget.RecyclerView recyclerView
        , android.view.View footerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    // inflate
    @NonNull
    public static MyClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a root not attached to any parent, since the parent is null and attachToRoot is
        // false.
        return (MyClassBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_my_class, null, false, bindingComponent);
    }

    @NonNull
    public static MyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the root is added to the given parent; with false the parent only
        // supplies layout parameters.
        return (MyClassBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_my_class, root, attachToRoot, bindingComponent);
    }

    public static MyClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The library picks the binding class from the layout id; if the result is not a
        // MyClassBinding, the cast throws ClassCastException.
        return (MyClassBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_my_class);
    }

}
