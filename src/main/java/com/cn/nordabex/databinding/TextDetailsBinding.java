/*
 * Exposes the activity_text_details layout's views as final fields, along with a bindable click
 * handler. The views are a RadiusEditText input, a RadiusTextView submit button, a PtrFrameLayout,
 * a RecyclerView and one plain View. setHandleClick is left abstract for the implementation, and
 * getHandleClick reads the stored handler. The static inflate and bind overloads all resolve to
 * R.layout.activity_text_details.
 */
package com.cn.nordabex.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusEditText;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class TextDetailsBinding extends android.databinding.ViewDataBinding {
  
    @android.support.annotation.NonNull
    public final View contentView;
    @android.support.annotation.NonNull
    public final PtrFrameLayout refreshLayout;
    @android.support.annotation.NonNull
    public final RadiusEditText inputEdit;
    @android.support.annotation.NonNull
    public final RadiusTextView submitButton;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    @android.databinding.Bindable
    protected CustomClickListener mHandleClick;
  
    /**
     * Subclasses pass the five views in field order after locating them in the inflated tree;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected TextDetailsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , View contentView
        , PtrFrameLayout refreshLayout
        , RadiusEditText inputEdit
        , RadiusTextView submitButton
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.refreshLayout = refreshLayout;
        this.inputEdit = inputEdit;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations decide which views receive the handler and when; the base class only
     * declares the setter.
     */
    public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener HandleClick);
    @android.support.annotation.Nullable
    public CustomClickListener getHandleClick() {
        // Null when no handler has been set or null was passed.
        return mHandleClick;
    }
  
    @android.support.annotation.NonNull
    public static TextDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was installed with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TextDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated tree becomes root's child;
        // otherwise root, if given, only supplies layout parameters.
        return (TextDetailsBinding)android.databinding.DataBindingUtil.<TextDetailsBinding>inflate(inflater, R.layout.activity_text_details, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TextDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TextDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller attaches the returned root view itself.
        return (TextDetailsBinding)android.databinding.DataBindingUtil.<TextDetailsBinding>inflate(inflater, R.layout.activity_text_details, null, false, bindingComponent);
    }
    public static TextDetailsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TextDetailsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates the binding for a view already inflated from activity_text_details rather than
        // inflating a new tree.
        return (TextDetailsBinding)bind(bindingComponent, view, R.layout.activity_text_details);
    }
}
