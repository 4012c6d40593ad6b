/*
 * Gives typed access to four views of R.layout.fragment_choose_lable: a title bar and another
 * view, both typed as plain View, a RecyclerView held as rvChooseLabel, and a RadiusTextView held
 * as confirmButton. The inflate overloads build the tree through DataBindingUtil and cast it to
 * this type, and the bind overloads do the same for a tree already inflated. Every overload
 * without a component passes DataBindingUtil's default one.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class FragmentChooseLableBinding extends ViewDataBinding {
    @NonNull
    public final View esvMain;
    @NonNull
    public final RadiusTextView confirmButton;
    @NonNull
    public final RecyclerView rvChooseLabel;
    @NonNull
    public final View titleBar;

    /**
     * Each field is final and is set once from the views the subclass found.
     */
    protected FragmentChooseLableBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View esvMain, RadiusTextView confirmButton, RecyclerView rvChooseLabel, View titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.esvMain = esvMain;
        this.confirmButton = confirmButton;
        this.rvChooseLabel = rvChooseLabel;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentChooseLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChooseLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the new root is added to root; when it is false, root only
        // lends layout parameters.
        return (FragmentChooseLableBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_choose_lable, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChooseLableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChooseLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent, the root gets no parent layout parameters and stays detached until the
        // caller adds it.
        return (FragmentChooseLableBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_choose_lable, null, false, component);
    }

    public static FragmentChooseLableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseLableBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view is expected to be the root of a tree inflated from fragment_choose_lable, since
        // that layout id is fixed.
        return (FragmentChooseLableBinding)bind(component, view, R.layout.fragment_choose_lable);
    }
}
