/*
 * Holds the thirteen SuperTextView rows and the title bar view of the activity_mine_profile
 * layout, plus one bindable click handler. setHandleClick is abstract, so a subclass decides how
 * that handler reaches the rows; getHandleClick only returns the stored field. Every inflate and
 * bind overload resolves to a DataBindingUtil or base-class call with the activity_mine_profile
 * resource. The overloads without a DataBindingComponent pass the library's default component. All
 * view fields are final and set once in the constructor.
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

import com.allen.library.SuperTextView;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public abstract class MineProfileBinding extends ViewDataBinding {
    @Bindable
    protected CustomClickListener handleClick;

    @NonNull
    public final SuperTextView avatarItem;

    @NonNull
    public final SuperTextView nicknameItem;

    @NonNull
    public final SuperTextView genderItem;

    @NonNull
    public final SuperTextView birthdayItem;

    @NonNull
    public final SuperTextView phoneItem;

    @NonNull
    public final SuperTextView emailItem;

    @NonNull
    public final SuperTextView addressItem;

    @NonNull
    public final SuperTextView signatureItem;

    @NonNull
    public final SuperTextView idCardItem;

    @NonNull
    public final SuperTextView bankItem;

    @NonNull
    public final SuperTextView passwordItem;

    @NonNull
    public final SuperTextView logoutItem;

    @NonNull
    public final SuperTextView aboutItem;

    /**
     * Typed as a plain View, so a caller that needs the concrete title bar type must cast it.
     */
    @NonNull
    public final View titleBar;

    /**
     * Fourteen views are matched to fields by position only. A subclass passing them out of order
     * would silently assign rows to the wrong fields, because every row shares the SuperTextView
     * type.
     */
    protected MineProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SuperTextView avatarItem
        , SuperTextView nicknameItem
        , SuperTextView genderItem
        , SuperTextView birthdayItem
        , SuperTextView phoneItem
        , SuperTextView emailItem
        , SuperTextView addressItem
        , SuperTextView signatureItem
        , SuperTextView idCardItem
        , SuperTextView bankItem
        , SuperTextView passwordItem
        , SuperTextView logoutItem
        , SuperTextView aboutItem
        , View titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarItem = avatarItem;
        this.nicknameItem = nicknameItem;
        this.genderItem = genderItem;
        this.birthdayItem = birthdayItem;
        this.phoneItem = phoneItem;
        this.emailItem = emailItem;
        this.addressItem = addressItem;
        this.signatureItem = signatureItem;
        this.idCardItem = idCardItem;
        this.bankItem = bankItem;
        this.passwordItem = passwordItem;
        this.logoutItem = logoutItem;
        this.aboutItem = aboutItem;
        this.titleBar = titleBar;
    }
    /**
     * An implementation must write the value into handleClick, because getHandleClick reads only
     * that field.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);
    @Nullable
    public CustomClickListener getHandleClick() {
        return handleClick;
    }
    @NonNull
    public static MineProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component, or passes null through when none is supplied.
        return DataBindingUtil.<MineProfileBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_mine_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineProfileBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_mine_profile, null, false, bindingComponent);
    }
    public static MineProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_mine_profile hierarchy.
        return (MineProfileBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_mine_profile);
    }
}
