/*
 * Declares typed view references for the activity_reset_pay_pwd layout, along with static entry
 * points that inflate that layout or bind an existing view of it through DataBindingUtil. Each
 * inflate and bind overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its counterpart, so every path reaches DataBindingUtil
 * with R.layout.activity_reset_pay_pwd. The subclass ResetPayPwdBindingImpl fills the three final
 * fields once, from its constructor.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.nordabex.R;

public abstract class ResetPayPwdBinding extends ViewDataBinding {

    @NonNull
    public final com.cn.nordabex.baselib.widget.view.PasswordInputEdt piEditSafePassword;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvPwdIsCorrect;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
     * view arguments are stored as given.
     */
    protected ResetPayPwdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.cn.nordabex.baselib.widget.view.PasswordInputEdt piEditSafePassword
        , View titleBar
        , TextView tvPwdIsCorrect
    ) {
        super(bindingComponent, root, localFieldCount);
        this.piEditSafePassword = piEditSafePassword;
        this.titleBar = titleBar;
        this.tvPwdIsCorrect = tvPwdIsCorrect;
    }
    @NonNull
    public static ResetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root; DataBindingUtil's
        // generic result is cast to this type.
        return (ResetPayPwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_reset_pay_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ResetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated view is returned detached and gets no parent layout params.
        return (ResetPayPwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_reset_pay_pwd, null, false, bindingComponent);
    }
    public static ResetPayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ResetPayPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already come from activity_reset_pay_pwd, because binding looks it up by
        // that layout id.
        return (ResetPayPwdBinding)bind(bindingComponent, view, R.layout.activity_reset_pay_pwd);
    }
}
