/*
 * Declares the four public views of the complaint binding and the factories for
 * R.layout.activity_complain. The inflate overloads without a component and the one-argument bind
 * fetch DataBindingUtil's default component and forward to the variants that take it. Those
 * variants call DataBindingUtil.inflate, or ViewDataBinding's bind helper, with this layout id and
 * cast the result to this class. The constructor passes root and field count to ViewDataBinding
 * and stores the views in the order the subclass supplies them.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusEditText;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ComplainBindingBase extends ViewDataBinding {


    /**
     * Comes from slot 3 of the subclass's array.
     */
    @android.support.annotation.NonNull
    public final RadiusEditText contentEdit;
    /**
     * Comes from slot 4.
     */
    @android.support.annotation.NonNull
    public final RadiusTextView commitButton;
    /**
     * Comes from slot 2.
     */
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    /**
     * Comes from slot 1, typed only as View.
     */
    @android.support.annotation.NonNull
    public final View titleBar;

    /**
     * The subclass's argument order must match these parameters, which are not listed in slot
     * order.
     */
    protected ComplainBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RadiusEditText contentEdit, RadiusTextView commitButton, RecyclerView recyclerView, View titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.commitButton = commitButton;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @android.support.annotation.NonNull
    public static ComplainBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ComplainBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The result is cast, so a binding of any other class for this layout would throw
        // ClassCastException.
        return (ComplainBindingBase)DataBindingUtil.inflate(inflater, R.layout.activity_complain, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ComplainBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ComplainBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The view is created without a parent and left detached, so its root layout parameters
        // are not applied to any container.
        return (ComplainBindingBase)DataBindingUtil.inflate(inflater, R.layout.activity_complain, null, false, bindingComponent);
    }
    public static ComplainBindingBase bind(@android.support.annotation.NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ComplainBindingBase bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The layout id determines the binding created for an existing view.
        return (ComplainBindingBase)bind(bindingComponent, view, R.layout.activity_complain);
    }
}
