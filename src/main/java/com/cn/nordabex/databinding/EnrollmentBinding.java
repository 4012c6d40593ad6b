/*
 * Exposes five LinearLayouts and a title bar view from activity_enrollment as typed public fields.
 * The binding is created by inflating that layout or by binding a view already inflated from it.
 * Every factory ends in a call that names R.layout.activity_enrollment, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;

import com.cn.nordabex.R;

public abstract class EnrollmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bmPay;
    @NonNull
    public final LinearLayout canguan;
    @NonNull
    public final LinearLayout canzhan;
    @NonNull
    public final LinearLayout rwPay;
    @NonNull
    public final LinearLayout rzPay;
    /**
     * titleBar is typed only as View, so callers need a cast for anything more specific.
     */
    @NonNull
    public final View titleBar;

    /**
     * Five parameters share the LinearLayout type, so their position alone routes each view to
     * bmPay, canguan, canzhan, rwPay or rzPay. Swapping two of them still compiles but assigns the
     * wrong views.
     */
    protected EnrollmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout bmPay, LinearLayout canguan, LinearLayout canzhan, LinearLayout rwPay, LinearLayout rzPay, View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmPay = bmPay;
        this.canguan = canguan;
        this.canzhan = canzhan;
        this.rwPay = rwPay;
        this.rzPay = rzPay;
        this.titleBar = titleBar;
    }

    @NonNull
    public static EnrollmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands off to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EnrollmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // How root and attachToRoot are handled follows LayoutInflater.inflate exactly.
        return (EnrollmentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_enrollment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EnrollmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Equivalent to passing a null root and attachToRoot false.
        return (EnrollmentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_enrollment, null, false, bindingComponent);
    }

    public static EnrollmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EnrollmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires a view inflated from activity_enrollment so the base class can build this
        // binding.
        return (EnrollmentBinding)bind(bindingComponent, view, R.layout.activity_enrollment);
    }
}
