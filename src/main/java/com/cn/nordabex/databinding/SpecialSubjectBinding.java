/*
 * Abstract binding for the fragment_special_subject layout. It exposes four views as public final
 * fields: esvMain, a PtrFrameLayout, a RecyclerView and a title bar. The inflate overloads call
 * DataBindingUtil.inflate with that layout, and the bind overloads wrap a view already inflated
 * from it. The library then creates the concrete subclass, and that subclass fills the fields in
 * its constructor.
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

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class SpecialSubjectBinding extends ViewDataBinding {
    /**
     * esvMain is typed only as View, so callers must cast it to reach anything specific.
     */
    @NonNull
    public final View esvMain;
    @NonNull
    public final PtrFrameLayout ptrLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final View titleBar;

    protected SpecialSubjectBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View esvMain
        , PtrFrameLayout ptrLayout
        , RecyclerView rvContent
        , View titleBar
    ) {
        // localFieldCount tells the base class how many observable fields to track;
        // SpecialSubjectBindingImpl passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.esvMain = esvMain;
        this.ptrLayout = ptrLayout;
        this.rvContent = rvContent;
        this.titleBar = titleBar;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless one was installed.
     */
    @NonNull
    public static SpecialSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SpecialSubjectBinding>inflate(inflater, R.layout.fragment_special_subject, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpecialSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and attachToRoot false leave the new root unattached.
     */
    @NonNull
    public static SpecialSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SpecialSubjectBinding>inflate(inflater, R.layout.fragment_special_subject, null, false, bindingComponent);
    }
    public static SpecialSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from fragment_special_subject, since the
     * library chooses the binding class by that layout id.
     */
    public static SpecialSubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SpecialSubjectBinding)bind(bindingComponent, view, R.layout.fragment_special_subject);
    }
}
