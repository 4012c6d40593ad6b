/*
 * Gives typed access to the views of the activity_ali_re_charge layout (three input fields and
 * three text views) and a bindable click handler, with factories to inflate or bind that layout.
 * The inflate and bind overloads default the binding component, parent and attach flag, then call
 * DataBindingUtil, whose result is cast to this type. View fields are set once by the constructor;
 * the handler is readable here and written only through the subclass's setter, which also
 * schedules a rebind.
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

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public abstract class ActivityAliReChargeBinding extends ViewDataBinding {
  
    /**
     * All view fields are final and assigned from the subclass's located views; none can be null
     * once constructed.
     */
    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etZhifubao;

    @NonNull
    public final EditText etZhifubaoName;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvRest;

    @NonNull
    public final TextView tvSubmit;

    @Bindable
    protected CustomClickListener handleClick;

    /**
     * localFieldCount passes through to ViewDataBinding as the number of observable fields to
     * watch.
     */
    protected ActivityAliReChargeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , EditText etAccount, EditText etZhifubao, EditText etZhifubaoName, TextView tvTip, TextView tvRest
        , TextView tvSubmit) {
        super(bindingComponent, root_, localFieldCount);
        this.etAccount = etAccount;
        this.etZhifubao = etZhifubao;
        this.etZhifubaoName = etZhifubaoName;
        this.tvTip = tvTip;
        this.tvRest = tvRest;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Left abstract so the subclass can pair storing the value with dirty tracking and a rebind
     * request.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

    @Nullable
    public CustomClickListener getHandleClick() {
        return handleClick;
    }

    @NonNull
    public static ActivityAliReChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAliReChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAliReChargeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ali_re_charge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAliReChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAliReChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a root view that is not yet in any
        // hierarchy.
        return (ActivityAliReChargeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ali_re_charge, null, false, bindingComponent);
    }
    public static ActivityAliReChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAliReChargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding to build for the view passed in.
        return (ActivityAliReChargeBinding)bind(bindingComponent, view, R.layout.activity_ali_re_charge);
    }
}
