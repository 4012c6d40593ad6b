/*
 * Holds the public view fields of the child-details binding and the static factories that create
 * or attach it for R.layout.activity_child_details. Each inflate overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload calls DataBindingUtil.inflate and casts the result. The bind pair does the
 * same for a view that is already inflated, going through ViewDataBinding's protected bind helper.
 * The constructor hands the root and field count to ViewDataBinding and stores the three views it
 * is given.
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

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class ChildDetailsBindingBase extends ViewDataBinding {


    /**
     * Filled from slot 2 of the mapped array and typed only as View.
     */
    @android.support.annotation.NonNull
    public final View childView;
    /**
     * Filled from slot 3, the pull-to-refresh container.
     */
    @android.support.annotation.NonNull
    public final PtrFrameLayout ptrLayout;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected ChildDetailsBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , View childView, PtrFrameLayout ptrLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.childView = childView;
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
    }

    @android.support.annotation.NonNull
    public static ChildDetailsBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and
        // it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ChildDetailsBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the binding DataBindingUtil creates for this layout extends this class;
        // if it does not, a ClassCastException is thrown.
        return (ChildDetailsBindingBase)DataBindingUtil.inflate(inflater, R.layout.activity_child_details, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ChildDetailsBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ChildDetailsBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflater cannot apply the layout root's layout parameters to any
        // container, and the view is returned unattached.
        return (ChildDetailsBindingBase)DataBindingUtil.inflate(inflater, R.layout.activity_child_details, null, false, bindingComponent);
    }
    public static ChildDetailsBindingBase bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChildDetailsBindingBase bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the bind helper which binding to build for a view that was inflated
        // from activity_child_details.
        return (ChildDetailsBindingBase)bind(bindingComponent, view, R.layout.activity_child_details);
    }
}
