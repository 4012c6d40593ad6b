/*
 * Typed holder for the activity_my_auth layout that exposes a RecyclerView and a plain View as
 * fields. The static inflate overloads create the layout and the bind overloads wrap an existing
 * view tree. Overloads without a component pass DataBindingUtil's default component on to the full
 * version.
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

public abstract class MyAuthBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;

    /**
     * Both views are found by the concrete subclass and stored once; the final fields cannot be
     * reassigned later.
     */
    protected MyAuthBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.view.View emptyView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    // inflate
    @NonNull
    public static MyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns a root that no view group
        // holds yet.
        return (MyAuthBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_my_auth, null, false, bindingComponent);
    }

    @NonNull
    public static MyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot true adds the root to that parent; with false, the
        // parent only supplies layout parameters.
        return (MyAuthBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_my_auth, root, attachToRoot, bindingComponent);
    }

    public static MyAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if the binding created for this layout id is not
        // a MyAuthBinding.
        return (MyAuthBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_my_auth);
    }

}
