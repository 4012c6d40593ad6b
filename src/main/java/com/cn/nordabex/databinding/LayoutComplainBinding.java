/*
 * Gives typed access to the three TextViews and one separator View of layout_complain, and holds a
 * bindable click listener for them. Instances come from an inflate overload, which builds a new
 * tree, or from a bind overload, which wraps an existing one. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the fuller ones. The views
 * are fixed at construction, while handleClick is replaced through the abstract setHandleClick.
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
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public abstract class LayoutComplainBinding extends ViewDataBinding {

    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final View separatorView;
    @Bindable
    protected CustomClickListener handleClick;

    /**
     * Arguments are stored in the order given, so callers must not swap the three same-typed
     * TextViews, which would still compile.
     */
    protected LayoutComplainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView textViewOne, TextView textViewTwo, TextView textViewThree, View separatorView) {
        super(bindingComponent, root, localFieldCount);
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.separatorView = separatorView;
    }

    /**
     * Abstract so the concrete binding decides how a new listener reaches the four views; null is
     * accepted.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

    @Nullable
    public CustomClickListener getHandleClick() {
        return handleClick;
    }

    @NonNull
    public static LayoutComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutComplainBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_complain, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must add getRoot() to a
        // container itself.
        return (LayoutComplainBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_complain, null, false, bindingComponent);
    }

    public static LayoutComplainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutComplainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of layout_complain, the layout id passed to the base class.
        return (LayoutComplainBinding) bind(bindingComponent, view, R.layout.layout_complain);
    }

}
