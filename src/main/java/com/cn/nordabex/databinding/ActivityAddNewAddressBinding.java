/*
 * Holds typed references to the views of the add-new-address layout and one bindable click
 * handler, and offers static factories that inflate or bind that layout. Each factory overload
 * fills in the missing arguments (the default binding component, no parent, no attach) and ends in
 * DataBindingUtil, which builds the concrete binding. The cast back to this type relies on that
 * layout being bound by a subclass of this class. The view fields are fixed once in the
 * constructor, while the handler is stored here but changed only through the abstract setter, so
 * the subclass can also mark it for rebinding.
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
import com.cn.nordabex.baselib.widget.view.RadiusCheckBox;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ActivityAddNewAddressBinding extends ViewDataBinding {
  
    @NonNull
    public final EditText etAddressDetails;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final RadiusLinearLayout radiusLayout;

    @NonNull
    public final RadiusTextView btnSave;

    @NonNull
    public final RadiusCheckBox rcbSetDefault;

    @NonNull
    public final TextView tvAddressArea;

    @Bindable
    protected CustomClickListener handleClick;

    /**
     * Receives views the subclass has already located; localFieldCount is the number of observable
     * fields watched, handed unchanged to ViewDataBinding.
     */
    protected ActivityAddNewAddressBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , EditText etAddressDetails, EditText etName, EditText etPhone, RadiusLinearLayout radiusLayout
        , RadiusTextView btnSave, RadiusCheckBox rcbSetDefault, TextView tvAddressArea) {
        super(bindingComponent, root_, localFieldCount);
        this.etAddressDetails = etAddressDetails;
        this.etName = etName;
        this.etPhone = etPhone;
        this.radiusLayout = radiusLayout;
        this.btnSave = btnSave;
        this.rcbSetDefault = rcbSetDefault;
        this.tvAddressArea = tvAddressArea;
    }

    /**
     * Abstract so the implementation can store the value, flag it as changed and schedule a rebind
     * in one call.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

    @Nullable
    public CustomClickListener getHandleClick() {
        return handleClick;
    }

    @NonNull
    public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddNewAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_new_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so no parent layout params are applied and the caller
        // must add the root view itself.
        return (ActivityAddNewAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_new_address, null, false, bindingComponent);
    }
    public static ActivityAddNewAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddNewAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to create for the already inflated
        // view.
        return (ActivityAddNewAddressBinding)bind(bindingComponent, view, R.layout.activity_add_new_address);
    }
}
