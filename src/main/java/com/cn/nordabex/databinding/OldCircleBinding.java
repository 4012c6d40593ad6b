/*
 * Typed view holder for the activity_old_circle layout, kept abstract so data binding can hand
 * back a generated subclass. Its only view is the root FrameLayout, held in a final field. Every
 * inflate overload ends in DataBindingUtil.inflate with this layout id, and the overloads without
 * a component fall back to the default one. bind does not inflate: it attaches a binding to a view
 * that already exists.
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
import android.widget.FrameLayout;

import com.cn.nordabex.R;

public abstract class OldCircleBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Receives the root view after the subclass has located it; the count tells the base class how
     * many observable fields it must track.
     */
    protected OldCircleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
    @NonNull
    public static OldCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OldCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params and
        // the view is not added to it.
        return (OldCircleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_old_circle, root, attachToRoot, component);
    }
    @NonNull
    public static OldCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OldCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (OldCircleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_old_circle, null, false, component);
    }
    public static OldCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OldCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only if the view was inflated from activity_old_circle.
        return (OldCircleBinding)bind(component, view, R.layout.activity_old_circle);
    }
}
