/*
 * Exposes the activity_shop_car layout's views as final fields, plus a bindable click handler. The
 * views are two RadiusTextView buttons, a PtrFrameLayout, a RecyclerView, a total-price TextView
 * and two plain views. Subclasses apply the handler to the two buttons once setHandleClick has
 * scheduled a rebind, and getHandleClick returns whatever was last stored. Every static inflate
 * and bind overload resolves to R.layout.activity_shop_car, so the library hands back
 * ShopCarBindingImpl with all fields filled.
 */
package com.cn.nordabex.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class ShopCarBinding extends android.databinding.ViewDataBinding {
  
    /**
     * Held as a plain View, so callers cast it to use anything more specific.
     */
    @android.support.annotation.NonNull
    public final View esvMain;
    /**
     * The PtrFrameLayout found under R.id.ptr_layout; the field name and the id differ.
     */
    @android.support.annotation.NonNull
    public final PtrFrameLayout refreshLayout;
    /**
     * leftButton and rightButton are the only views that receive the bound click listener.
     */
    @android.support.annotation.NonNull
    public final RadiusTextView leftButton;
    @android.support.annotation.NonNull
    public final RadiusTextView rightButton;
    /**
     * Comes from R.id.rv_content, and totalPriceText from R.id.tv_total_price, in the
     * implementation's id table.
     */
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final View titleBar;
    @android.support.annotation.NonNull
    public final TextView totalPriceText;
    /**
     * Set through setHandleClick; null means the two buttons are left without a click listener on
     * the next pass.
     */
    @android.databinding.Bindable
    protected CustomClickListener mHandleClick;
  
    protected ShopCarBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , View esvMain
        , PtrFrameLayout refreshLayout
        , RadiusTextView leftButton
        , RadiusTextView rightButton
        , RecyclerView recyclerView
        , View titleBar
        , TextView totalPriceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esvMain = esvMain;
        this.refreshLayout = refreshLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.totalPriceText = totalPriceText;
    }
    /**
     * The implementation records the change and requests a rebind, so the buttons pick up the new
     * handler only when that pass runs.
     */
    public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener HandleClick);
    @android.support.annotation.Nullable
    public CustomClickListener getHandleClick() {
        return mHandleClick;
    }
  
    @android.support.annotation.NonNull
    public static ShopCarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null until DataBindingUtil.setDefaultComponent
        // installs one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShopCarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Adds the tree to root only when attachToRoot is true and root is non-null.
        return (ShopCarBinding)android.databinding.DataBindingUtil.<ShopCarBinding>inflate(inflater, R.layout.activity_shop_car, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ShopCarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ShopCarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ShopCarBinding)android.databinding.DataBindingUtil.<ShopCarBinding>inflate(inflater, R.layout.activity_shop_car, null, false, bindingComponent);
    }
    public static ShopCarBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopCarBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for an existing activity_shop_car
        // view.
        return (ShopCarBinding)bind(bindingComponent, view, R.layout.activity_shop_car);
    }
}
