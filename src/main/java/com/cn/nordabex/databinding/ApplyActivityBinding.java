/*
 * Gives typed access to the views of the activity_apply_activity layout: five text inputs, a photo
 * image inside a FrameLayout, four SuperTextView rows and a photo-choice label. Callers get an
 * instance in one of two ways: the static inflate methods build the layout, and bind wraps a root
 * that was already inflated. Both routes go through DataBindingUtil or ViewDataBinding, which hand
 * the located views to the protected constructor. No variables are declared, so the binding holds
 * only views.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;

/**
 * Abstract, so instances come from the static factories below rather than from new.
 */
public abstract class ApplyActivityBinding extends ViewDataBinding {
    /**
     * Each view field is final, assigned once by the constructor and marked NonNull, so callers
     * use them without null checks.
     */
    @android.support.annotation.NonNull
    public final EditText etAddress;
    @android.support.annotation.NonNull
    public final EditText etEmail;
    @android.support.annotation.NonNull
    public final EditText etMineDesc;
    @android.support.annotation.NonNull
    public final EditText etName;
    @android.support.annotation.NonNull
    public final EditText etPhone;
    @android.support.annotation.NonNull
    public final ImageView ivPhoto;
    @android.support.annotation.NonNull
    public final FrameLayout llayoutMinePhoto;
    @android.support.annotation.NonNull
    public final SuperTextView stvAddress;
    @android.support.annotation.NonNull
    public final SuperTextView stvChooseCity;
    @android.support.annotation.NonNull
    public final SuperTextView stvEmail;
    @android.support.annotation.NonNull
    public final SuperTextView stvSex;
    @android.support.annotation.NonNull
    public final TextView tvChoosePhoto;
    /**
     * Receives views already found in the inflated tree and stores them. _localFieldCount is
     * passed up and tells the base class how many observable fields it must track.
     */
    protected ApplyActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etAddress
        , EditText etEmail
        , EditText etMineDesc
        , EditText etName
        , EditText etPhone
        , ImageView ivPhoto
        , FrameLayout llayoutMinePhoto
        , SuperTextView stvAddress
        , SuperTextView stvChooseCity
        , SuperTextView stvEmail
        , SuperTextView stvSex
        , TextView tvChoosePhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etEmail = etEmail;
        this.etMineDesc = etMineDesc;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivPhoto = ivPhoto;
        this.llayoutMinePhoto = llayoutMinePhoto;
        this.stvAddress = stvAddress;
        this.stvChooseCity = stvChooseCity;
        this.stvEmail = stvEmail;
        this.stvSex = stvSex;
        this.tvChoosePhoto = tvChoosePhoto;
    }
    @android.support.annotation.NonNull
    public static ApplyActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component when the caller supplies none, then defers to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ApplyActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // With attachToRoot true the new layout is added to root. With a non-null root and
        // attachToRoot false, root only supplies layout parameters.
        return (ApplyActivityBinding)android.databinding.DataBindingUtil.<ApplyActivityBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_apply_activity, root, attachToRoot, component);
    }
    @android.support.annotation.NonNull
    public static ApplyActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ApplyActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Passes a null parent and false, so the result is detached and gets no parent layout
        // parameters until the caller adds it to a container.
        return (ApplyActivityBinding)android.databinding.DataBindingUtil.<ApplyActivityBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_apply_activity, null, false, component);
    }
    public static ApplyActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApplyActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Inflates nothing: view must already be the root of activity_apply_activity, and the cast
        // relies on that layout yielding this type.
        return (ApplyActivityBinding)bind(component, view, com.cn.nordabex.R.layout.activity_apply_activity);
    }
}
