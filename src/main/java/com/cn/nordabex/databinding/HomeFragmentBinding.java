/*
 * Declares the five view handles and a bindable click-listener variable for
 * R.layout.fragment_home, plus static inflate and bind entry points. Every entry point goes
 * through DataBindingUtil and casts the binding it returns to this type. The subclass looks the
 * views up and passes them to the constructor, and it decides what setHandleClick does with the
 * listener. getHandleClick returns the last value stored.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @android.support.annotation.NonNull
    public final FrameLayout contentFrame;
    @android.support.annotation.NonNull
    public final ImageView ivUp;
    @android.support.annotation.NonNull
    public final View titleBar;
    // variables
    @android.databinding.Bindable
    protected CustomClickListener handleClick;
    @android.support.annotation.NonNull
    public final BGABanner banner;
    @android.support.annotation.NonNull
    public final View esvMain;

    /**
     * Parameter order is banner, esvMain, contentFrame, ivUp, titleBar, which differs from the
     * field order, so subclasses must pass views in this sequence.
     */
    protected HomeFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BGABanner banner, View esvMain, FrameLayout contentFrame, ImageView ivUp, View titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.ivUp = ivUp;
        this.titleBar = titleBar;
        this.banner = banner;
        this.esvMain = esvMain;
    }
    /**
     * In HomeFragmentBindingImpl this only stores the value; no view is updated from it.
     */
    public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener handleClick);
    @android.support.annotation.Nullable
    public CustomClickListener getHandleClick() {
        return handleClick;
    }

    @android.support.annotation.NonNull
    public static HomeFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params. The cast throws
        // ClassCastException if the binding built for fragment_home is not a HomeFragmentBinding.
        return (HomeFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static HomeFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static HomeFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and no attach, returning a detached tree that the caller must
        // place.
        return (HomeFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static HomeFragmentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_home tree. Its existing binding is
        // returned, or a new one is created.
        return (HomeFragmentBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
