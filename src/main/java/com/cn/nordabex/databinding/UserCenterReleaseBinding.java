/*
 * Base type for the binding of layout_user_center_release, with the same ten view fields and
 * bindable handleClick as the edit variant. The static inflate overloads pass this layout id to
 * DataBindingUtil.inflate, and bind wraps a view already inflated from it. Each returns the result
 * cast to this type, which works only when the layout maps to a subclass such as
 * UserCenterReleaseBindingImpl. Overloads without a component use DataBindingUtil's default
 * component, and subclasses implement setHandleClick.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public abstract class UserCenterReleaseBinding extends ViewDataBinding {
    /**
     * Marked bindable so property-change notifications can name it. The subclass setter is the
     * only writer.
     */
    @android.databinding.Bindable
    protected CustomClickListener handleClick;

    /**
     * Each public view is final and assigned once from the subclass's mapped bindings array.
     */
    @android.support.annotation.NonNull
    public final LinearLayout llayoutMsg;
    @android.support.annotation.NonNull
    public final TextView tvName;
    @android.support.annotation.NonNull
    public final TextView tvPhone;
    @android.support.annotation.NonNull
    public final TextView tvAddress;
    @android.support.annotation.NonNull
    public final TextView tvSex;
    @android.support.annotation.NonNull
    public final TextView tvBirthday;
    @android.support.annotation.NonNull
    public final TextView tvSignature;
    @android.support.annotation.NonNull
    public final TextView tvLocation;
    @android.support.annotation.NonNull
    public final TextView tvHeadLabel;
    @android.support.annotation.NonNull
    public final View vDivider;
    /**
     * localFieldCount tells the parent how many observed fields to track. The release
     * implementation passes 0.
     */
    protected UserCenterReleaseBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout llayoutMsg, TextView tvName, TextView tvPhone, TextView tvAddress, TextView tvSex, TextView tvBirthday, TextView tvSignature, TextView tvLocation, TextView tvHeadLabel, View vDivider) {
        super(bindingComponent, root_, localFieldCount);
        this.llayoutMsg = llayoutMsg;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvAddress = tvAddress;
        this.tvSex = tvSex;
        this.tvBirthday = tvBirthday;
        this.tvSignature = tvSignature;
        this.tvLocation = tvLocation;
        this.tvHeadLabel = tvHeadLabel;
        this.vDivider = vDivider;
    }
    /**
     * Implementations store the listener, flag it changed and request a rebind, so the new handler
     * reaches the views on the next bind.
     */
    public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener handleClick);
    @android.support.annotation.Nullable
    public CustomClickListener getHandleClick() {
        return handleClick;
    }

    @android.support.annotation.NonNull
    public static UserCenterReleaseBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the full overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static UserCenterReleaseBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout params, as in LayoutInflater.
        return (UserCenterReleaseBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.layout_user_center_release, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static UserCenterReleaseBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static UserCenterReleaseBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is not attached and has no parent layout
        // params.
        return (UserCenterReleaseBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.layout_user_center_release, null, false, bindingComponent);
    }
    public static UserCenterReleaseBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserCenterReleaseBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds or finds a binding for an existing view from this layout without inflating.
        return (UserCenterReleaseBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.layout_user_center_release);
    }
}
