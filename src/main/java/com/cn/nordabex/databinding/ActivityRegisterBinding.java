/*
 * Declares the view holder for activity_register. It exposes the cbDeal CheckBox and its text, the
 * phone, code, password and confirm-password fields, the rtvUnused button, the SendCodeButton and
 * the title bar, and it holds the bindable click handler. The static inflate and bind methods
 * resolve through DataBindingUtil with R.layout.activity_register, using the default component
 * when none is given. Callers read input straight from the EditText fields and set one handler,
 * which the subclass attaches to the two buttons on rebind.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.baselib.widget.view.SendCodeButton;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    /**
     * One handler instance serves both clickable views. Null means no click listener is attached
     * after the next pass.
     */
    @Bindable
    protected CustomClickListener mHandleClick;
    @NonNull
    public final CheckBox cbDeal;
    @NonNull
    public final EditText etRegisterCode;
    @NonNull
    public final EditText etRegisterPhone;
    @NonNull
    public final EditText etRegisterPwd;
    @NonNull
    public final EditText etRegisterPwdConfirm;
    /**
     * Receives the shared click handler on each rebind, together with btnSendCode.
     */
    @NonNull
    public final RadiusTextView rtvUnused;
    @NonNull
    public final SendCodeButton btnSendCode;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvDeal;

    /**
     * Nine views are passed positionally by the subclass. The parameter order differs from the
     * field order, so both sides must change together.
     */
    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      CheckBox cbDeal,
                                      EditText etRegisterCode,
                                      EditText etRegisterPhone,
                                      EditText etRegisterPwd,
                                      EditText etRegisterPwdConfirm,
                                      RadiusTextView rtvUnused,
                                      SendCodeButton btnSendCode,
                                      View titleBar,
                                      TextView tvDeal
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbDeal = cbDeal;
        this.etRegisterCode = etRegisterCode;
        this.etRegisterPhone = etRegisterPhone;
        this.etRegisterPwd = etRegisterPwd;
        this.etRegisterPwdConfirm = etRegisterPwdConfirm;
        this.rtvUnused = rtvUnused;
        this.btnSendCode = btnSendCode;
        this.titleBar = titleBar;
        this.tvDeal = tvDeal;
    }

    /**
     * Implemented by the subclass, so setting the handler also marks it dirty and schedules a
     * rebind.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

    @Nullable
    public CustomClickListener getHandleClick() {
        return mHandleClick;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root has no layout parameters until it is
        // placed.
        return DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of activity_register.
        return (ActivityRegisterBinding) bind(bindingComponent, view, R.layout.activity_register);
    }
}
