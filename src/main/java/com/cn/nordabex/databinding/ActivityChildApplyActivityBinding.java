/*
 * Gives typed access to the child application form: eight EditText inputs, a photo FrameLayout
 * with its ImageView, a TextView for choosing a photo, and five SuperTextView rows from
 * com.allen.library. All sixteen views are final and supplied by the constructor in a fixed order,
 * and there are no bindable variables. The inflate and bind overloads all go through
 * R.layout.activity_child_apply_activity, default the component to
 * DataBindingUtil.getDefaultComponent(), and cast the result to this type.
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
import com.cn.nordabex.R;

public abstract class ActivityChildApplyActivityBinding extends ViewDataBinding {
    /**
     * The fields are in alphabetical order of their names, and the constructor's parameters follow
     * that same order, not the order of the views in the layout.
     */
    @android.support.annotation.NonNull
    public final EditText etAddress; @android.support.annotation.NonNull
    public final EditText etEmail; @android.support.annotation.NonNull
    public final EditText etJg; @android.support.annotation.NonNull
    public final EditText etMineDesc; @android.support.annotation.NonNull
    public final EditText etName; @android.support.annotation.NonNull
    public final EditText etParentName; @android.support.annotation.NonNull
    public final EditText etParentPhone; @android.support.annotation.NonNull
    public final EditText etSchool; @android.support.annotation.NonNull
    public final ImageView ivPhoto; @android.support.annotation.NonNull
    public final FrameLayout llayoutMinePhoto; @android.support.annotation.NonNull
    public final SuperTextView stvAddress; @android.support.annotation.NonNull
    public final SuperTextView stvBirthday; @android.support.annotation.NonNull
    public final SuperTextView stvChooseCity; @android.support.annotation.NonNull
    public final SuperTextView stvEmail; @android.support.annotation.NonNull
    public final SuperTextView stvSex; @android.support.annotation.NonNull
    public final TextView tvChoosePhoto;
    /**
     * Sixteen views follow the field order. Swapping two of the same type would still compile but
     * bind the wrong widget; for example, etEmail and etAddress are both EditText.
     */
    protected ActivityChildApplyActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etAddress
        , EditText etEmail
        , EditText etJg
        , EditText etMineDesc
        , EditText etName
        , EditText etParentName
        , EditText etParentPhone
        , EditText etSchool
        , ImageView ivPhoto
        , FrameLayout llayoutMinePhoto
        , SuperTextView stvAddress
        , SuperTextView stvBirthday
        , SuperTextView stvChooseCity
        , SuperTextView stvEmail
        , SuperTextView stvSex
        , TextView tvChoosePhoto
    ) {
        // localFieldCount is forwarded unchanged; the concrete binding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.etAddress = etAddress;
        this.etEmail = etEmail;
        this.etJg = etJg;
        this.etMineDesc = etMineDesc;
        this.etName = etName;
        this.etParentName = etParentName;
        this.etParentPhone = etParentPhone;
        this.etSchool = etSchool;
        this.ivPhoto = ivPhoto;
        this.llayoutMinePhoto = llayoutMinePhoto;
        this.stvAddress = stvAddress;
        this.stvBirthday = stvBirthday;
        this.stvChooseCity = stvChooseCity;
        this.stvEmail = stvEmail;
        this.stvSex = stvSex;
        this.tvChoosePhoto = tvChoosePhoto;
    }
    @android.support.annotation.NonNull
    public static ActivityChildApplyActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChildApplyActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated form is added to root; the cast relies on the fixed
        // layout id.
        return (ActivityChildApplyActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_child_apply_activity, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChildApplyActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChildApplyActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, so no parent layout params are applied to the
        // root.
        return (ActivityChildApplyActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_child_apply_activity, null, false, bindingComponent);
    }
    public static ActivityChildApplyActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChildApplyActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for an existing tree; the view must come from this layout for the
        // cast to hold.
        return (ActivityChildApplyActivityBinding)bind(bindingComponent, view, R.layout.activity_child_apply_activity);
    }
}
