/*
 * Gives typed access to the charge screen: an amount field, a submit button, a list of charge
 * amounts, a balance label and one bindable click handler. The handler is stored here but is
 * written only through the abstract setHandleClick. The concrete binding implements it by flagging
 * a rebind, and getHandleClick returns whatever was last set. The inflate and bind overloads all
 * target R.layout.activity_charge and use DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ActivityChargeBinding extends ViewDataBinding {
    /**
     * The four view references are final and filled once by the constructor from the mapped layout
     * tree.
     */
    @android.support.annotation.NonNull
    public final EditText etMoney; @android.support.annotation.NonNull
    public final RadiusTextView rtvSubmit; @android.support.annotation.NonNull
    public final RecyclerView rvChargeMoney; @android.support.annotation.NonNull
    public final TextView tvBalance;
    @android.databinding.Bindable
    protected CustomClickListener handleClick;
    protected ActivityChargeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etMoney
        , RadiusTextView rtvSubmit
        , RecyclerView rvChargeMoney
        , TextView tvBalance
    ) {
        // localFieldCount goes straight to ViewDataBinding; the concrete binding passes 0 because
        // no observable fields are used.
        super(bindingComponent, root, localFieldCount);
        this.etMoney = etMoney;
        this.rtvSubmit = rtvSubmit;
        this.rvChargeMoney = rvChargeMoney;
        this.tvBalance = tvBalance;
    }
    /**
     * The concrete binding stores the listener, flags it dirty and requests a rebind. Null is
     * accepted and leaves the submit button with no click listener after the next pass.
     */
    public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener handleClick);
    @android.support.annotation.Nullable
    public CustomClickListener getHandleClick() {
        // Returns the value last stored, which may be null; it does not show whether a rebind has
        // applied that value to the button yet.
        return handleClick;
    }
    @android.support.annotation.NonNull
    public static ActivityChargeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChargeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_charge and casts the result; with attachToRoot true the new tree is
        // added to root.
        return (ActivityChargeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_charge, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChargeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChargeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return (ActivityChargeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_charge, null, false, bindingComponent);
    }
    public static ActivityChargeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChargeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to an existing tree; the cast relies on the view being the root of an
        // activity_charge tree.
        return (ActivityChargeBinding)bind(bindingComponent, view, R.layout.activity_charge);
    }
}
