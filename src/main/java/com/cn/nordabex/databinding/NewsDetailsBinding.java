/*
 * Typed holder for the activity_news_details layout. It exposes a pull-to-refresh frame, a rounded
 * edit text, two rounded text views, a RecyclerView and a plain View. Static inflate overloads
 * create the layout and bind overloads wrap an existing view tree. Overloads that omit the
 * component pass DataBindingUtil's default component to the full versions.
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

import com.cn.nordabex.baselib.widget.view.RadiusEditText;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class NewsDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final PtrFrameLayout ptrLayout;
    @NonNull
    public final RadiusEditText editText;
    @NonNull
    public final RadiusTextView submitButton;
    @NonNull
    public final RadiusTextView bookmarkButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View footerView;

    /**
     * The two RadiusTextView parameters share a type. An argument swap here compiles silently, so
     * the order the concrete subclass passes decides which view each field holds.
     */
    protected NewsDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , in.srain.cube.views.ptr.PtrFrameLayout ptrLayout
        , com.cn.nordabex.baselib.widget.view.RadiusEditText editText
        , com.cn.nordabex.baselib.widget.view.RadiusTextView submitButton
        , com.cn.nordabex.baselib.widget.view.RadiusTextView bookmarkButton
        , android.support.v7.widget.RecyclerView recyclerView
        , android.view.View footerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ptrLayout = ptrLayout;
        this.editText = editText;
        this.submitButton = submitButton;
        this.bookmarkButton = bookmarkButton;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    // inflate
    @NonNull
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a root not yet placed in any view group.
        return (NewsDetailsBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_news_details, null, false, bindingComponent);
    }

    @NonNull
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the root joins the given parent; with false the parent only
        // supplies layout parameters.
        return (NewsDetailsBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_news_details, root, attachToRoot, bindingComponent);
    }

    public static NewsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class is created; a binding of another type makes
        // the cast throw ClassCastException.
        return (NewsDetailsBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_news_details);
    }

}
