/*
 * Gives typed access to the three RadiusEditText inputs of the activity_set_service layout, plus
 * static factories that return a binding for it. Every inflate overload reaches
 * DataBindingUtil.inflate with R.layout.activity_set_service, and every bind overload reaches
 * ViewDataBinding.bind with the same id. In both paths the library constructs
 * SetServiceBindingImpl, which passes the located inputs up through the protected constructor.
 */
package com.cn.nordabex.databinding;

import com.cn.nordabex.R;

public abstract class SetServiceBinding extends android.databinding.ViewDataBinding {
  
    @android.support.annotation.NonNull
    public final com.cn.nordabex.baselib.widget.view.RadiusEditText retContent;
    @android.support.annotation.NonNull
    public final com.cn.nordabex.baselib.widget.view.RadiusEditText retEmail;
    @android.support.annotation.NonNull
    public final com.cn.nordabex.baselib.widget.view.RadiusEditText retPhone;
  
    /**
     * Subclasses supply the three inputs in content, email, phone order, which is not their slot
     * order in the implementation.
     */
    protected SetServiceBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cn.nordabex.baselib.widget.view.RadiusEditText retContent
        , com.cn.nordabex.baselib.widget.view.RadiusEditText retEmail
        , com.cn.nordabex.baselib.widget.view.RadiusEditText retPhone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retContent = retContent;
        this.retEmail = retEmail;
        this.retPhone = retPhone;
    }
  
    @android.support.annotation.NonNull
    public static SetServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless
        // setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SetServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root may be null; when it is non-null and attachToRoot is false it only lends layout
        // parameters, and when attachToRoot is true the new tree also becomes its child.
        return (SetServiceBinding)android.databinding.DataBindingUtil.<SetServiceBinding>inflate(inflater, R.layout.activity_set_service, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SetServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SetServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return (SetServiceBinding)android.databinding.DataBindingUtil.<SetServiceBinding>inflate(inflater, R.layout.activity_set_service, null, false, bindingComponent);
    }
    public static SetServiceBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SetServiceBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from activity_set_service instead of
        // inflating a new one.
        return (SetServiceBinding)bind(bindingComponent, view, R.layout.activity_set_service);
    }
}
