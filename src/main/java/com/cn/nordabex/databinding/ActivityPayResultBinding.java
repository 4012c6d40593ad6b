/*
 * Declares the typed view holder for the activity_pay_result layout. It exposes the action button,
 * the result image, the title bar and the result text as final fields, and it holds the bindable
 * click handler. Every static inflate and bind overload funnels into DataBindingUtil with
 * R.layout.activity_pay_result, using the default component when none is given. Callers inflate or
 * bind first, then call setHandleClick so the subclass can attach the handler to its views on the
 * next rebind.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ActivityPayResultBinding extends ViewDataBinding {

    /**
     * Handler stored by the subclass's setHandleClick. It is null until set and is read back
     * through getHandleClick.
     */
    @Bindable
    protected CustomClickListener mHandleClick;
    @NonNull
    public final RadiusTextView actionButton;
    @NonNull
    public final ImageView ivPayResult;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvPayResult;

    /**
     * Receives views the subclass has already cast out of its bindings array. The parameter order
     * differs from the field order, so the subclass must pass them positionally to match.
     */
    protected ActivityPayResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       ImageView ivPayResult,
                                       RadiusTextView actionButton,
                                       View titleBar,
                                       TextView tvPayResult
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPayResult = ivPayResult;
        this.actionButton = actionButton;
        this.titleBar = titleBar;
        this.tvPayResult = tvPayResult;
    }

    /**
     * Abstract so the implementation can also mark its dirty flag and schedule a rebind, not only
     * store the value.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

    @Nullable
    public CustomClickListener getHandleClick() {
        return mHandleClick;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated tree is detached and lacks
        // layout parameters until the caller adds it somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, null, false, bindingComponent);
    }

    public static ActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root inflated from activity_pay_result, because
        // the lookup is by that layout resource id.
        return (ActivityPayResultBinding) bind(bindingComponent, view, R.layout.activity_pay_result);
    }
}
