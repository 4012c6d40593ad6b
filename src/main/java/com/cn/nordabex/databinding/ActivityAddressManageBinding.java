/*
 * Exposes the address-management screen's views (a placeholder view, a pull-to-refresh frame, a
 * list and an add button) plus one bindable click handler, and provides static ways to inflate or
 * bind its layout. Every inflate overload converges on DataBindingUtil.inflate with
 * activity_address_manage, supplying the default component and a null, unattached parent where the
 * caller gives none. The handler field is only read here; writes go through the abstract setter so
 * the subclass can schedule a rebind.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class ActivityAddressManageBinding extends ViewDataBinding {
  
    /**
     * Typed as a plain View, so callers get no subtype-specific methods without a cast.
     */
    @NonNull
    public final View esvMain;

    @NonNull
    public final PtrFrameLayout ptrLayout;

    @NonNull
    public final RadiusTextView addButton;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * The subclass reads this on each binding pass to decide which listener the add button gets.
     */
    @Bindable
    protected CustomClickListener handleClick;

    /**
     * Views arrive already located by the subclass; they are assigned once and never replaced.
     */
    protected ActivityAddressManageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View esvMain, PtrFrameLayout ptrLayout, RadiusTextView addButton, RecyclerView rvContent
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.esvMain = esvMain;
        this.ptrLayout = ptrLayout;
        this.addButton = addButton;
        this.rvContent = rvContent;
    }

    /**
     * Implemented by the subclass, which also flags the change and requests a rebind.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

    @Nullable
    public CustomClickListener getHandleClick() {
        return handleClick;
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddressManageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_address_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment; the caller decides where the root goes.
        return (ActivityAddressManageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_address_manage, null, false, bindingComponent);
    }
    public static ActivityAddressManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Creates or reuses the binding for a view that was inflated from activity_address_manage.
        return (ActivityAddressManageBinding)bind(bindingComponent, view, R.layout.activity_address_manage);
    }
}
