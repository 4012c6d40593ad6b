/*
 * Typed binding for the fragment_interactive layout that exposes its RecyclerView as a non-null
 * field. Every inflate overload ends in DataBindingUtil.inflate with that one layout id. The bind
 * overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The object DataBindingUtil returns is cast to this
 * abstract type, which is why each factory casts and the constructor is only protected.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InteractiveBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    protected InteractiveBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @android.support.annotation.NonNull
    public static InteractiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate identically.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static InteractiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. With a null root
        // nothing is attached, whatever the flag says.
        return (InteractiveBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.fragment_interactive, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static InteractiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static InteractiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the view comes back detached and without
        // layout params from any parent.
        return (InteractiveBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.fragment_interactive, null, false, bindingComponent);
    }
    public static InteractiveBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InteractiveBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Hands the view to ViewDataBinding.bind with this layout id, so the view is expected to
        // be the root of fragment_interactive.
        return (InteractiveBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.fragment_interactive);
    }
}
