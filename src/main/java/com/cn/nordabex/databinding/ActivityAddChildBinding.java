/*
 * Gives typed access to the views of the activity_add_child layout and holds one bindable click
 * listener for them. Callers get an instance from an inflate overload, which builds a new view
 * tree, or from a bind overload, which wraps a tree that already exists. Each overload without a
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent() to its fuller sibling. The
 * view references are fixed in the constructor, while handleClick can be replaced later through
 * the abstract setHandleClick.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ActivityAddChildBinding extends ViewDataBinding {

    @NonNull
    public final RadiusTextView radiusTextView;
    @NonNull
    public final SuperTextView superTextViewOne;
    @NonNull
    public final SuperTextView superTextViewTwo;
    @NonNull
    public final SuperTextView superTextViewThree;
    @NonNull
    public final SuperTextView superTextViewFour;
    @NonNull
    public final SuperTextView superTextViewFive;
    @NonNull
    public final SuperTextView superTextViewSix;
    @NonNull
    public final View separatorView;
    @Bindable
    protected CustomClickListener handleClick;

    /**
     * Each view argument is stored unchanged and must be non-null, per the field annotations; the
     * first three arguments go straight to ViewDataBinding.
     */
    protected ActivityAddChildBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RadiusTextView radiusTextView, SuperTextView superTextViewOne
            , SuperTextView superTextViewTwo, SuperTextView superTextViewThree
            , SuperTextView superTextViewFour, SuperTextView superTextViewFive
            , SuperTextView superTextViewSix, View separatorView) {
        super(bindingComponent, root, localFieldCount);
        this.radiusTextView = radiusTextView;
        this.superTextViewOne = superTextViewOne;
        this.superTextViewTwo = superTextViewTwo;
        this.superTextViewThree = superTextViewThree;
        this.superTextViewFour = superTextViewFour;
        this.superTextViewFive = superTextViewFive;
        this.superTextViewSix = superTextViewSix;
        this.separatorView = separatorView;
    }

    /**
     * Abstract so the concrete binding decides how a new listener reaches the views; null is
     * accepted.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

    @Nullable
    public CustomClickListener getHandleClick() {
        return handleClick;
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because activity_add_child is the layout this binding type is made
        // for; with attachToRoot true, the inflated tree is added to root immediately.
        return (ActivityAddChildBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_add_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root is detached and gets
        // no layout parameters from a parent; the caller must add getRoot() to a container.
        return (ActivityAddChildBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_add_child, null, false, bindingComponent);
    }

    public static ActivityAddChildBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view inflated elsewhere; view is expected to be the root of activity_add_child,
        // because that layout id is what the base class binds against.
        return (ActivityAddChildBinding) bind(bindingComponent, view, R.layout.activity_add_child);
    }

}
