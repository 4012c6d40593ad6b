/*
 * Exposes the activity_setting layout's action button, nine SuperTextView setting rows and one
 * further view as final fields, along with a bindable click handler that subclasses apply to those
 * views. setHandleClick is abstract so that the implementation can record the change and schedule
 * a rebind, while getHandleClick simply reads the stored handler. The static inflate and bind
 * overloads all resolve to R.layout.activity_setting, so the library returns SettingBindingImpl,
 * whose constructor fills every field.
 */
package com.cn.nordabex.databinding;

import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public abstract class SettingBinding extends android.databinding.ViewDataBinding {
  
    @android.support.annotation.NonNull
    public final com.cn.nordabex.baselib.widget.view.RadiusTextView actionButton;

    /**
     * Field names do not follow slot order: the implementation fills settingItemOne from slot 7
     * and settingItemTwo from slot 1, for instance.
     */
    @android.support.annotation.NonNull
    public final com.allen.library.SuperTextView settingItemOne;
    @android.support.annotation.NonNull
    public final com.allen.library.SuperTextView settingItemTwo;
    @android.support.annotation.NonNull
    public final com.allen.library.SuperTextView settingItemThree;
    @android.support.annotation.NonNull
    public final com.allen.library.SuperTextView settingItemFour;
    @android.support.annotation.NonNull
    public final com.allen.library.SuperTextView settingItemFive;
    @android.support.annotation.NonNull
    public final com.allen.library.SuperTextView settingItemSix;
    @android.support.annotation.NonNull
    public final com.allen.library.SuperTextView settingItemSeven;
    @android.support.annotation.NonNull
    public final com.allen.library.SuperTextView settingItemEight;
    @android.support.annotation.NonNull
    public final com.allen.library.SuperTextView settingItemNine;
    /**
     * Filled with the view whose id is R.id.titleBar, the only view the implementation finds by
     * id.
     */
    @android.support.annotation.NonNull
    public final View settingDivider;
    @android.databinding.Bindable
    protected CustomClickListener mHandleClick;
  
    /**
     * The eleven views arrive in field order; subclasses translate their slot numbers into this
     * order.
     */
    protected SettingBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cn.nordabex.baselib.widget.view.RadiusTextView actionButton
        , com.allen.library.SuperTextView settingItemOne
        , com.allen.library.SuperTextView settingItemTwo
        , com.allen.library.SuperTextView settingItemThree
        , com.allen.library.SuperTextView settingItemFour
        , com.allen.library.SuperTextView settingItemFive
        , com.allen.library.SuperTextView settingItemSix
        , com.allen.library.SuperTextView settingItemSeven
        , com.allen.library.SuperTextView settingItemEight
        , com.allen.library.SuperTextView settingItemNine
        , View settingDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.settingItemOne = settingItemOne;
        this.settingItemTwo = settingItemTwo;
        this.settingItemThree = settingItemThree;
        this.settingItemFour = settingItemFour;
        this.settingItemFive = settingItemFive;
        this.settingItemSix = settingItemSix;
        this.settingItemSeven = settingItemSeven;
        this.settingItemEight = settingItemEight;
        this.settingItemNine = settingItemNine;
        this.settingDivider = settingDivider;
    }
    /**
     * The implementation stores the handler, raises a dirty bit and schedules a rebind, so the
     * views change only when that pass runs, not when this returns.
     */
    public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener HandleClick);
    @android.support.annotation.Nullable
    public CustomClickListener getHandleClick() {
        // May return null when no handler has been set or null was set.
        return mHandleClick;
    }
  
    @android.support.annotation.NonNull
    public static SettingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SettingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SettingBinding)android.databinding.DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SettingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SettingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Called without a parent, so the returned root view is left unattached.
        return (SettingBinding)android.databinding.DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    public static SettingBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects the binding class the library builds for an existing
        // activity_setting view.
        return (SettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
