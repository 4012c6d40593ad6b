/*
 * Lets an activity reach two text inputs and a RadiusTextView from the activity_delivery layout
 * through typed fields. The binding is created either by inflating the layout or by attaching to
 * an already inflated view. The shorter overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate, so the inflate variants differ only in how they handle the parent.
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

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class DeliveryBinding extends ViewDataBinding {
    @NonNull
    public final EditText company;
    @NonNull
    public final EditText number;
    @NonNull
    public final RadiusTextView confirmSend;

    /**
     * Fields are filled once from the views the subclass located. Because they are final, the
     * binding always points at the same widgets.
     */
    protected DeliveryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText company, EditText number, RadiusTextView confirmSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.company = company;
        this.number = number;
        this.confirmSend = confirmSend;
    }

    @NonNull
    public static DeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a null root the attachToRoot flag has no effect and the view stays detached; with a
        // non-null root and true, it becomes a child of root.
        return (DeliveryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delivery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (DeliveryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delivery, null, false, bindingComponent);
    }

    public static DeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeliveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the base class which binding to build for the given view.
        return (DeliveryBinding)bind(bindingComponent, view, R.layout.activity_delivery);
    }
}
