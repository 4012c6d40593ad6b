/*
 * Typed binding for the fragment_live_chat_main layout, giving direct access to its RecyclerView.
 * All four inflate overloads resolve to DataBindingUtil.inflate with that layout id, and the two
 * bind overloads wrap an existing view of that layout. Any overload that takes no
 * DataBindingComponent substitutes DataBindingUtil.getDefaultComponent(). The generic result is
 * cast to this abstract class; the constructor is protected.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LiveChatBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    protected LiveChatBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @android.support.annotation.NonNull
    public static LiveChatBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, only with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LiveChatBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // When root is null the attachToRoot flag has no effect and the view is returned
        // unattached.
        return (LiveChatBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.fragment_live_chat_main, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static LiveChatBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LiveChatBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Parent is null and attachToRoot is false, so the returned view has no parent and no
        // parent-derived layout params.
        return (LiveChatBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.fragment_live_chat_main, null, false, bindingComponent);
    }
    public static LiveChatBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LiveChatBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Passes this layout id to ViewDataBinding.bind; the view given must be the root of
        // fragment_live_chat_main.
        return (LiveChatBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.fragment_live_chat_main);
    }
}
