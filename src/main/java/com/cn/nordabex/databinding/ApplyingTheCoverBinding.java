/*
 * Gives typed access to the views of activity_applying_the_cover and holds one bindable variable,
 * a CustomClickListener named handleClick. Instances come from the static inflate methods or from
 * bind on an existing root, both routed through DataBindingUtil or ViewDataBinding. setHandleClick
 * is abstract here. ApplyingTheCoverBindingImpl stores the listener, marks it dirty, and on the
 * next rebind wires it to rtvAction, stvSignArea and stvSignButton.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ApplyingTheCoverBinding extends ViewDataBinding {
    /**
     * Backing field for the handleClick variable. Bindable lets observers of this binding hear
     * about changes, and writes should go through setHandleClick so a rebind follows.
     */
    @android.databinding.Bindable
    protected CustomClickListener mHandleClick;
    /**
     * View fields are final, set once by the constructor and marked NonNull.
     */
    @android.support.annotation.NonNull
    public final ConstraintLayout clChooseResult;
    @android.support.annotation.NonNull
    public final EditText etWhiteName;
    @android.support.annotation.NonNull
    public final ImageView ivCover;
    @android.support.annotation.NonNull
    public final RadiusTextView rtvAction;
    @android.support.annotation.NonNull
    public final RadiusLinearLayout stvCoverTime;
    @android.support.annotation.NonNull
    public final RadiusLinearLayout stvSignArea;
    @android.support.annotation.NonNull
    public final RadiusLinearLayout stvSignButton;
    @android.support.annotation.NonNull
    public final TextView tvContent;
    @android.support.annotation.NonNull
    public final TextView tvCoverTime;
    @android.support.annotation.NonNull
    public final TextView tvCoverType;
    @android.support.annotation.NonNull
    public final TextView tvName;
    @android.support.annotation.NonNull
    public final TextView tvStartTime;
    /**
     * Stores the located views. _localFieldCount tells the base class how many observable fields
     * to track.
     */
    protected ApplyingTheCoverBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clChooseResult
        , EditText etWhiteName
        , ImageView ivCover
        , RadiusTextView rtvAction
        , RadiusLinearLayout stvCoverTime
        , RadiusLinearLayout stvSignArea
        , RadiusLinearLayout stvSignButton
        , TextView tvContent
        , TextView tvCoverTime
        , TextView tvCoverType
        , TextView tvName
        , TextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChooseResult = clChooseResult;
        this.etWhiteName = etWhiteName;
        this.ivCover = ivCover;
        this.rtvAction = rtvAction;
        this.stvCoverTime = stvCoverTime;
        this.stvSignArea = stvSignArea;
        this.stvSignButton = stvSignButton;
        this.tvContent = tvContent;
        this.tvCoverTime = tvCoverTime;
        this.tvCoverType = tvCoverType;
        this.tvName = tvName;
        this.tvStartTime = tvStartTime;
    }
    /**
     * The subclass implements this: it stores the listener and schedules the rebind that attaches
     * it to views.
     */
    public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener HandleClick);
    /**
     * Returns the stored listener, which is null until setHandleClick is given one.
     */
    @android.support.annotation.Nullable
    public CustomClickListener getHandleClick() {
        return mHandleClick;
    }
    @android.support.annotation.NonNull
    public static ApplyingTheCoverBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ApplyingTheCoverBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // When attachToRoot is false, a non-null root only provides layout parameters.
        return (ApplyingTheCoverBinding)android.databinding.DataBindingUtil.<ApplyingTheCoverBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_applying_the_cover, root, attachToRoot, component);
    }
    @android.support.annotation.NonNull
    public static ApplyingTheCoverBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ApplyingTheCoverBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Detached inflation: no parent and no attach.
        return (ApplyingTheCoverBinding)android.databinding.DataBindingUtil.<ApplyingTheCoverBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_applying_the_cover, null, false, component);
    }
    public static ApplyingTheCoverBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApplyingTheCoverBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // view must be the root of activity_applying_the_cover; nothing is inflated.
        return (ApplyingTheCoverBinding)bind(component, view, com.cn.nordabex.R.layout.activity_applying_the_cover);
    }
}
