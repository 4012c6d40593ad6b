/*
 * Holds the four action buttons and the balance text of the activity_mine_account layout, together
 * with one bindable click handler. setHandleClick is abstract, so a subclass decides how the
 * handler reaches the views; getHandleClick only returns the stored field. Every inflate and bind
 * overload resolves to a DataBindingUtil or base-class call with the activity_mine_account
 * resource. Overloads without a DataBindingComponent use the library's default one.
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
import android.widget.TextView;

import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class MineAccountBinding extends ViewDataBinding {
    @Bindable
    protected CustomClickListener handleClick;

    @NonNull
    public final RadiusTextView rechargeButton;

    @NonNull
    public final RadiusTextView withdrawButton;

    @NonNull
    public final RadiusTextView transferButton;

    @NonNull
    public final RadiusTextView exchangeButton;

    @NonNull
    public final TextView balanceText;

    /**
     * Parameter position, not the order of views in the layout, decides which field each view
     * fills. A subclass must pass the views in this exact order.
     */
    protected MineAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RadiusTextView rechargeButton
        , RadiusTextView withdrawButton
        , RadiusTextView transferButton
        , RadiusTextView exchangeButton
        , TextView balanceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rechargeButton = rechargeButton;
        this.withdrawButton = withdrawButton;
        this.transferButton = transferButton;
        this.exchangeButton = exchangeButton;
        this.balanceText = balanceText;
    }
    /**
     * An implementation must store the value in handleClick, because getHandleClick reads only
     * that field.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);
    @Nullable
    public CustomClickListener getHandleClick() {
        return handleClick;
    }
    @NonNull
    public static MineAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineAccountBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_mine_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineAccountBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_mine_account, null, false, bindingComponent);
    }
    public static MineAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_mine_account hierarchy.
        return (MineAccountBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_mine_account);
    }
}
