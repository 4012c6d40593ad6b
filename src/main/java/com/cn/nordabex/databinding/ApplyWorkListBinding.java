/*
 * Gives typed access to the three views of activity_apply_work_list: a title bar held as a plain
 * View, a RecyclerView for the work list and a continue button. Instances come from the static
 * inflate methods, which create the layout, or from bind, which wraps an existing one. Either way,
 * the views reach the protected constructor already located.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ApplyWorkListBinding extends ViewDataBinding {
    @android.support.annotation.NonNull
    public final RadiusTextView rtvContinueChoose;
    @android.support.annotation.NonNull
    public final RecyclerView rvWorkList;
    /**
     * Typed only as View, so callers must cast to reach anything more specific.
     */
    @android.support.annotation.NonNull
    public final View titleBar;
    /**
     * _localFieldCount is handed to the base class as the number of observable fields to track.
     */
    protected ApplyWorkListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadiusTextView rtvContinueChoose
        , RecyclerView rvWorkList
        , View titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvContinueChoose = rtvContinueChoose;
        this.rvWorkList = rvWorkList;
        this.titleBar = titleBar;
    }
    @android.support.annotation.NonNull
    public static ApplyWorkListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ApplyWorkListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // When root is null, attachToRoot has no effect and the result stays detached.
        return (ApplyWorkListBinding)android.databinding.DataBindingUtil.<ApplyWorkListBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_apply_work_list, root, attachToRoot, component);
    }
    @android.support.annotation.NonNull
    public static ApplyWorkListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ApplyWorkListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Detached result with no parent layout parameters.
        return (ApplyWorkListBinding)android.databinding.DataBindingUtil.<ApplyWorkListBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_apply_work_list, null, false, component);
    }
    public static ApplyWorkListBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApplyWorkListBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // view must already be the root of activity_apply_work_list.
        return (ApplyWorkListBinding)bind(component, view, com.cn.nordabex.R.layout.activity_apply_work_list);
    }
}
