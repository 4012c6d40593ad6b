/*
 * Declares the four view handles for R.layout.fragment_home_services and the static inflate and
 * bind entry points that produce them. Every entry point goes through DataBindingUtil and casts
 * the binding it returns to this type. The protected constructor only stores views a subclass has
 * already resolved, and there are no bindable variables. Overloads without a DataBindingComponent
 * use DataBindingUtil.getDefaultComponent().
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.title.TitleBarView;

public abstract class HomeServicesBinding extends ViewDataBinding {
    @android.support.annotation.NonNull
    public final DrawerLayout drawerLayout;
    @android.support.annotation.NonNull
    public final ViewPager vpChooseType;
    @android.support.annotation.NonNull
    public final FrameLayout fflayoutScreenMarket;
    @android.support.annotation.NonNull
    public final TitleBarView titleBar;

    /**
     * The parameter order is drawerLayout, fflayoutScreenMarket, titleBar, vpChooseType, which
     * differs from the field order; subclasses must follow it. The fields are final, so each keeps
     * the view it receives here.
     */
    protected HomeServicesBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout, FrameLayout fflayoutScreenMarket, TitleBarView titleBar, ViewPager vpChooseType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.vpChooseType = vpChooseType;
        this.fflayoutScreenMarket = fflayoutScreenMarket;
        this.titleBar = titleBar;
    }

    @android.support.annotation.NonNull
    public static HomeServicesBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeServicesBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true the tree is added to root; otherwise root only provides layout
        // params. The cast throws ClassCastException if the binding for this layout is not a
        // HomeServicesBinding.
        return (HomeServicesBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home_services, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeServicesBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeServicesBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return (HomeServicesBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home_services, null, false, bindingComponent);
    }
    public static HomeServicesBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeServicesBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_home_services tree. ViewDataBinding.bind
        // reuses the binding already on it or creates one.
        return (HomeServicesBinding)bind(bindingComponent, view, R.layout.fragment_home_services);
    }
}
