/*
 * Declares the view holder for activity_re_charge. It exposes the amount EditText, the action
 * button, two SuperTextView rows and the tvBalance and tvSimble text views, and it holds the
 * bindable click handler. The inflate and bind overloads resolve through DataBindingUtil with
 * R.layout.activity_re_charge, using the default component when none is supplied. After creation,
 * a caller sets the handler, and the subclass applies it to the clickable views during its rebind.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ActivityReChargeBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setHandleClick so the dirty flag is raised; assigning this field
     * directly would skip the flag and the rebind request.
     */
    @Bindable
    protected CustomClickListener mHandleClick;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final RadiusTextView actionButton;
    @NonNull
    public final SuperTextView stvFirst;
    @NonNull
    public final SuperTextView stvSecond;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvSimble;

    /**
     * The six views arrive in an order different from the field list. The subclass passes them
     * positionally, so reordering these parameters needs a matching change there.
     */
    protected ActivityReChargeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      EditText etMoney,
                                      RadiusTextView actionButton,
                                      SuperTextView stvFirst,
                                      SuperTextView stvSecond,
                                      TextView tvBalance,
                                      TextView tvSimble
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etMoney = etMoney;
        this.actionButton = actionButton;
        this.stvFirst = stvFirst;
        this.stvSecond = stvSecond;
        this.tvBalance = tvBalance;
        this.tvSimble = tvSimble;
    }

    /**
     * Abstract because the implementation must also flag the change and request a rebind.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

    @Nullable
    public CustomClickListener getHandleClick() {
        return mHandleClick;
    }

    @NonNull
    public static ActivityReChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_re_charge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and no attachment mean the tree has no layout parameters until it is
        // added.
        return DataBindingUtil.inflate(inflater, R.layout.activity_re_charge, null, false, bindingComponent);
    }

    public static ActivityReChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReChargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from activity_re_charge is accepted for this cast.
        return (ActivityReChargeBinding) bind(bindingComponent, view, R.layout.activity_re_charge);
    }
}
