/*
 * Declares the RecyclerView field of the choose-content binding along with the factories for
 * R.layout.activity_choose_content. The two short inflate overloads and the one-argument bind look
 * up DataBindingUtil's default component and delegate to the variants that take a component. Those
 * variants call DataBindingUtil or ViewDataBinding's bind helper with this layout id and cast the
 * result. The constructor passes the root and the field count upward and keeps the single view.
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

public abstract class ChooseContentBindingBase extends ViewDataBinding {


    /**
     * Comes from slot 1 of the subclass's mapped array.
     */
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;

    protected ChooseContentBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @android.support.annotation.NonNull
    public static ChooseContentBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The root may be null. attachToRoot only has an effect when a root is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ChooseContentBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The cast expects the binding created for this layout to be a subclass of this class; any
        // other type causes a ClassCastException.
        return (ChooseContentBindingBase)DataBindingUtil.inflate(inflater, R.layout.activity_choose_content, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ChooseContentBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ChooseContentBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached view whose root layout
        // parameters are not resolved.
        return (ChooseContentBindingBase)DataBindingUtil.inflate(inflater, R.layout.activity_choose_content, null, false, bindingComponent);
    }
    public static ChooseContentBindingBase bind(@android.support.annotation.NonNull View view) {
        // The default component can be null if none was ever set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChooseContentBindingBase bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The layout id picks which binding class is built around a view that was already
        // inflated.
        return (ChooseContentBindingBase)bind(bindingComponent, view, R.layout.activity_choose_content);
    }
}
