/*
 * Declares the nine view handles and the bindable click-listener variable for
 * R.layout.fragment_confim_order, together with the static inflate and bind entry points. All of
 * those entry points route through DataBindingUtil and cast the result to this type. A subclass
 * resolves the views, passes them to the constructor and implements setHandleClick. getHandleClick
 * returns whatever listener was last stored.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;
import com.cn.nordabex.baselib.widget.view.RadiusRelativeLayout;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ConfirmOrderBinding extends ViewDataBinding {
    @android.support.annotation.NonNull
    public final RadiusRelativeLayout radiusRelativeLayout;
    @android.support.annotation.NonNull
    public final RadiusLinearLayout radiusLinearLayout;
    @android.support.annotation.NonNull
    public final RadiusTextView radiusTextView;
    @android.support.annotation.NonNull
    public final RecyclerView rvGoodsList;
    @android.support.annotation.NonNull
    public final View titleBar;
    @android.support.annotation.NonNull
    public final TextView tvAddressDetails;
    @android.support.annotation.NonNull
    public final TextView tvPhoneNum;
    @android.support.annotation.NonNull
    public final TextView tvTitle;
    @android.support.annotation.NonNull
    public final TextView tvTotalPrice;
    // variables
    @android.databinding.Bindable
    protected CustomClickListener handleClick;

    /**
     * Parameters arrive in this order, not field order, so a subclass must pass
     * radiusRelativeLayout first and tvTotalPrice last. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ConfirmOrderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadiusRelativeLayout radiusRelativeLayout, RadiusLinearLayout radiusLinearLayout, RadiusTextView radiusTextView, RecyclerView rvGoodsList, View titleBar, TextView tvAddressDetails, TextView tvPhoneNum, TextView tvTitle, TextView tvTotalPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radiusRelativeLayout = radiusRelativeLayout;
        this.radiusLinearLayout = radiusLinearLayout;
        this.radiusTextView = radiusTextView;
        this.rvGoodsList = rvGoodsList;
        this.titleBar = titleBar;
        this.tvAddressDetails = tvAddressDetails;
        this.tvPhoneNum = tvPhoneNum;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
    }
    /**
     * In ConfirmOrderBindingImpl this stores the listener, marks it dirty and schedules a rebind.
     * Passing null removes the click listeners applied by the previous pass.
     */
    public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener handleClick);
    @android.support.annotation.Nullable
    public CustomClickListener getHandleClick() {
        return handleClick;
    }

    @android.support.annotation.NonNull
    public static ConfirmOrderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ConfirmOrderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; false uses root only for layout params. The
        // cast throws ClassCastException if the binding built for this layout is not a
        // ConfirmOrderBinding.
        return (ConfirmOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_confim_order, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ConfirmOrderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ConfirmOrderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ConfirmOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_confim_order, null, false, bindingComponent);
    }
    public static ConfirmOrderBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmOrderBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_confim_order tree. An existing binding on
        // it is returned, otherwise one is created.
        return (ConfirmOrderBinding)bind(bindingComponent, view, R.layout.fragment_confim_order);
    }
}
