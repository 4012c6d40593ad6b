/*
 * Gives typed access to the activity_child_bm_pay layout: a RadioGroup, three RadiusRadioButton
 * options, a confirm button, a divider view and a title, plus one bindable CustomClickListener.
 * The handler sits in a protected field that getHandleClick reads and that is meant to be written
 * through the abstract setHandleClick. The inflate and bind overloads all target
 * R.layout.activity_child_bm_pay and use DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusRadioButton;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ActivityChildBmPayBinding extends ViewDataBinding {
    /**
     * The seven views are final and fixed at construction; each of the three radio buttons has its
     * own field, so callers reach them directly rather than through radioGroup.
     */
    @android.support.annotation.NonNull
    public final RadioGroup radioGroup; @android.support.annotation.NonNull
    public final RadiusRadioButton radioButtonFirst; @android.support.annotation.NonNull
    public final RadiusRadioButton radioButtonSecond; @android.support.annotation.NonNull
    public final RadiusRadioButton radioButtonThird; @android.support.annotation.NonNull
    public final RadiusTextView rtvConfirm; @android.support.annotation.NonNull
    public final View divider; @android.support.annotation.NonNull
    public final TextView tvTitle;
    @android.databinding.Bindable
    protected CustomClickListener handleClick;
    /**
     * Arguments must come in this order. Three parameters share the RadiusRadioButton type, so a
     * swap would still compile but bind the wrong option.
     */
    protected ActivityChildBmPayBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RadioGroup radioGroup
        , RadiusRadioButton radioButtonFirst
        , RadiusRadioButton radioButtonSecond
        , RadiusRadioButton radioButtonThird
        , RadiusTextView rtvConfirm
        , View divider
        , TextView tvTitle
    ) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioButtonThird = radioButtonThird;
        this.rtvConfirm = rtvConfirm;
        this.divider = divider;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract, so the concrete binding decides how a new handler reaches the views; the argument
     * may be null.
     */
    public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener handleClick);
    @android.support.annotation.Nullable
    public CustomClickListener getHandleClick() {
        // Returns null until a handler has been set.
        return handleClick;
    }
    @android.support.annotation.NonNull
    public static ActivityChildBmPayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChildBmPayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the fixed layout id; with attachToRoot true the new tree is added to
        // root.
        return (ActivityChildBmPayBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_child_bm_pay, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChildBmPayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChildBmPayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, leaving the caller to place the root view.
        return (ActivityChildBmPayBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_child_bm_pay, null, false, bindingComponent);
    }
    public static ActivityChildBmPayBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChildBmPayBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to an existing tree, which must have been inflated from activity_child_bm_pay for
        // the cast to hold.
        return (ActivityChildBmPayBinding)bind(bindingComponent, view, R.layout.activity_child_bm_pay);
    }
}
