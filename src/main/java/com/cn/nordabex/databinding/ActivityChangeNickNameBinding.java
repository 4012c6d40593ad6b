/*
 * Gives typed access to the nickname-change screen's layout: a text field and a title bar view,
 * both fixed when the object is built. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_change_nick_name and casts the result. The bind overloads attach to a view
 * tree already inflated from that layout. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cn.nordabex.R;

public abstract class ActivityChangeNickNameBinding extends ViewDataBinding {
    /**
     * Both view references are final and set once by the constructor; the concrete binding
     * supplies them from the views it locates in the inflated tree.
     */
    @android.support.annotation.NonNull
    public final EditText etNickName; @android.support.annotation.NonNull
    public final View titleBar;
    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding, where it sizes the tracking of
     * observable fields; the concrete binding passes 0 because this layout observes nothing.
     */
    protected ActivityChangeNickNameBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etNickName
        , View titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etNickName = etNickName;
        this.titleBar = titleBar;
    }
    @android.support.annotation.NonNull
    public static ActivityChangeNickNameBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so a component
        // registered through DataBindingUtil also applies here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChangeNickNameBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the layout id is fixed to activity_change_nick_name; with
        // attachToRoot true the new tree is added to root.
        return (ActivityChangeNickNameBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_change_nick_name, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChangeNickNameBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChangeNickNameBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and no attach, so the caller must add the returned root view to a
        // container itself.
        return (ActivityChangeNickNameBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_change_nick_name, null, false, bindingComponent);
    }
    public static ActivityChangeNickNameBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeNickNameBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for this layout id on an existing tree; the view must be the root
        // of a tree inflated from activity_change_nick_name for the cast to hold.
        return (ActivityChangeNickNameBinding)bind(bindingComponent, view, R.layout.activity_change_nick_name);
    }
}
