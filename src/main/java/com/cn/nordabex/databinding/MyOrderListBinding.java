/*
 * Typed holder for the activity_my_order_list layout that exposes a SlidingTabLayout and a
 * ViewPager as fields. Static inflate overloads create the layout and bind overloads wrap an
 * existing view tree. The short overloads fill in DataBindingUtil's default component.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class MyOrderListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The tab strip and pager arrive already found by the concrete subclass. Linking the tabs to
     * the pager is not done anywhere here and is left to callers.
     */
    protected MyOrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.flyco.tablayout.SlidingTabLayout slidingTabLayout
        , android.support.v4.view.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    // inflate
    @NonNull
    public static MyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the result is a detached root.
        return (MyOrderListBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_my_order_list, null, false, bindingComponent);
    }

    @NonNull
    public static MyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the root to the given parent; false uses the parent for layout
        // parameters only.
        return (MyOrderListBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_my_order_list, root, attachToRoot, bindingComponent);
    }

    public static MyOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, so the cast throws ClassCastException if the
        // view belongs to another layout's binding.
        return (MyOrderListBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_my_order_list);
    }

}
