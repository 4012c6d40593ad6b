/*
 * Exposes a view, a PtrFrameLayout pull-to-refresh container and a RecyclerView from
 * activity_comunity_more_works as typed public fields. Static factories either inflate that layout
 * or bind a view already inflated from it. The overloads without a DataBindingComponent forward
 * with DataBindingUtil.getDefaultComponent(), so every path ends at one of three calls that name
 * the layout id.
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

public abstract class CommunityMoreWorksBinding extends ViewDataBinding {
    /**
     * esvMain is typed only as View, so callers must cast it to reach any subclass methods.
     */
    @NonNull
    public final View esvMain;
    @NonNull
    public final PtrFrameLayout ptrLayout;
    @NonNull
    public final RecyclerView rvClass;

    /**
     * The concrete subclass passes views already pulled out of the layout, and each field is set
     * once here.
     */
    protected CommunityMoreWorksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View esvMain, PtrFrameLayout ptrLayout, RecyclerView rvClass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esvMain = esvMain;
        this.ptrLayout = ptrLayout;
        this.rvClass = rvClass;
    }

    @NonNull
    public static CommunityMoreWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
        // installed, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityMoreWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityMoreWorksBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comunity_more_works, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityMoreWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityMoreWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root element's layout_ attributes are not applied and the
        // view is left detached.
        return (CommunityMoreWorksBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comunity_more_works, null, false, bindingComponent);
    }

    public static CommunityMoreWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityMoreWorksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_comunity_more_works instead of creating new
        // views.
        return (CommunityMoreWorksBinding)bind(bindingComponent, view, R.layout.activity_comunity_more_works);
    }
}
