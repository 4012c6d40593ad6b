/*
 * Holds typed references to the fifteen identified views of the activity_saishi_details_activity
 * layout: five EditText fields, seven SuperTextView rows, a photo ImageView inside a FrameLayout,
 * and a TextView. It also offers static inflate and bind entry points for that layout. Overloads
 * without a DataBindingComponent delegate with DataBindingUtil.getDefaultComponent(), so each path
 * reaches DataBindingUtil with the same layout id and casts the result to this type. The fields
 * are final and are set only in the protected constructor, which SaishiDetailsBindingImpl calls.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;

public abstract class SaishiDetailsBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSchool;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final FrameLayout llayoutMinePhoto;
    @NonNull
    public final SuperTextView stvAddress;
    @NonNull
    public final SuperTextView stvBirthday;
    @NonNull
    public final SuperTextView stvChooseCity;
    @NonNull
    public final SuperTextView stvEmail;
    @NonNull
    public final SuperTextView stvInsNum;
    @NonNull
    public final SuperTextView stvParentName;
    @NonNull
    public final SuperTextView stvSex;
    @NonNull
    public final TextView tvChoosePhoto;

    /**
     * The subclass passes its view slots out of layout order, so the argument order matters.
     * Swapping two arguments of the same type, such as two EditText or two SuperTextView values,
     * would still compile but bind the wrong view.
     */
    protected SaishiDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etAddress
        , EditText etEmail
        , EditText etName
        , EditText etPhone
        , EditText etSchool
        , ImageView ivPhoto
        , FrameLayout llayoutMinePhoto
        , SuperTextView stvAddress
        , SuperTextView stvBirthday
        , SuperTextView stvChooseCity
        , SuperTextView stvEmail
        , SuperTextView stvInsNum
        , SuperTextView stvParentName
        , SuperTextView stvSex
        , TextView tvChoosePhoto
    ) {
        // localFieldCount sizes ViewDataBinding's tracking of observable fields;
        // SaishiDetailsBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.etAddress = etAddress;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etSchool = etSchool;
        this.ivPhoto = ivPhoto;
        this.llayoutMinePhoto = llayoutMinePhoto;
        this.stvAddress = stvAddress;
        this.stvBirthday = stvBirthday;
        this.stvChooseCity = stvChooseCity;
        this.stvEmail = stvEmail;
        this.stvInsNum = stvInsNum;
        this.stvParentName = stvParentName;
        this.stvSex = stvSex;
        this.tvChoosePhoto = tvChoosePhoto;
    }
    @NonNull
    public static SaishiDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaishiDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return (SaishiDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_saishi_details_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SaishiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaishiDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false returns a detached view with no parent layout params.
        return (SaishiDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_saishi_details_activity, null, false, bindingComponent);
    }
    public static SaishiDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SaishiDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only for a view inflated from activity_saishi_details_activity, because the lookup
        // goes by that layout id.
        return (SaishiDetailsBinding)bind(bindingComponent, view, R.layout.activity_saishi_details_activity);
    }
}
