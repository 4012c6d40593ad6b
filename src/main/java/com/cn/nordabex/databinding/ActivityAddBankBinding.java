/*
 * Holds typed references to the six views of the add-bank layout and offers static entry points
 * that build a binding for it. A binding can be built by inflating that layout or by attaching to
 * a root that was already inflated from it. Each overload without a component fills in
 * DataBindingUtil's default component and falls through to the four-argument or two-argument
 * inflate, which hands R.layout.activity_add_bank to DataBindingUtil. The bind overloads follow
 * the same path over an existing view. A concrete subclass supplies the view references through
 * the protected constructor.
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
import android.widget.EditText;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

/**
 * DataBinder
 */
public abstract class ActivityAddBankBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText cardNumberInput;
    @NonNull
    public final RadiusTextView submitButton;
    @NonNull
    public final RadiusLinearLayout bankFormLayout;
    @NonNull
    public final TextView hintText;

    /**
     * Subclasses pass the views they have located. localFieldCount is forwarded to
     * ViewDataBinding, where it sizes the table of observed fields.
     */
    protected ActivityAddBankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText nameInput, EditText accountInput, EditText cardNumberInput, RadiusTextView submitButton, RadiusLinearLayout bankFormLayout, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.accountInput = accountInput;
        this.cardNumberInput = cardNumberInput;
        this.submitButton = submitButton;
        this.bankFormLayout = bankFormLayout;
        this.hintText = hintText;
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null container and attachToParent false, the container supplies layout
        // parameters but the view stays detached. With true, the view is also added to the
        // container.
        return DataBindingUtil.<ActivityAddBankBinding>inflate(inflater, R.layout.activity_add_bank, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no container, the root's XML layout parameters have no parent to resolve against,
        // and the view is left unattached.
        return DataBindingUtil.<ActivityAddBankBinding>inflate(inflater, R.layout.activity_add_bank, null, false, bindingComponent);
    }

    public static ActivityAddBankBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBankBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddBankBinding) bind(bindingComponent, root, R.layout.activity_add_bank);
    }

}
