/*
 * Declares the view holder for activity_release_art_cicle, exposing the root LinearLayout, the
 * etInput text field, the rvImages RecyclerView and the title bar as final fields. It has no
 * bindable variables, so it only gives typed access to those views. Every inflate and bind
 * overload resolves through DataBindingUtil with R.layout.activity_release_art_cicle, substituting
 * the default component when none is passed.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cn.nordabex.R;

public abstract class ActivityReleaseArtCicleBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;
    /**
     * The root view is exposed as a typed field, so callers can reach it as a LinearLayout without
     * casting getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final View titleBar;

    /**
     * Stores views the subclass has already cast. rootLayout comes first in the parameters though
     * it is declared second among the fields.
     */
    protected ActivityReleaseArtCicleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             LinearLayout rootLayout,
                                             EditText etInput,
                                             RecyclerView rvImages,
                                             View titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.etInput = etInput;
        this.rvImages = rvImages;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityReleaseArtCicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseArtCicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_release_art_cicle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReleaseArtCicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseArtCicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_release_art_cicle, null, false, bindingComponent);
    }

    public static ActivityReleaseArtCicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseArtCicleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root inflated from this layout for the cast to hold.
        return (ActivityReleaseArtCicleBinding) bind(bindingComponent, view, R.layout.activity_release_art_cicle);
    }
}
