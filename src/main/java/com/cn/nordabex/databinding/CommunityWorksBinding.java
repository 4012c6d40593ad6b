/*
 * Declares the three view handles for R.layout.fragment_community_works and the static ways to
 * obtain them. Every inflate and bind overload ends in DataBindingUtil, which builds the binding
 * registered for that layout, and the result is cast to this type. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). The constructor only stores
 * views that a subclass has already looked up.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;

public abstract class CommunityWorksBinding extends ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvClass;
    @android.support.annotation.NonNull
    public final in.srain.cube.views.ptr.PtrFrameLayout ptrLayout;
    @android.support.annotation.NonNull
    public final android.view.View esvMain;

    /**
     * A subclass resolves the views before calling this. Because the fields are final, they stay
     * fixed for the binding's lifetime. _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    protected CommunityWorksBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.view.View esvMain, in.srain.cube.views.ptr.PtrFrameLayout ptrLayout, android.support.v7.widget.RecyclerView rvClass
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvClass = rvClass;
        this.ptrLayout = ptrLayout;
        this.esvMain = esvMain;
    }

    @android.support.annotation.NonNull
    public static CommunityWorksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result is the same as calling the
        // four-argument form with that component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommunityWorksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params. The cast throws ClassCastException if the binding built for
        // this layout is not a CommunityWorksBinding.
        return (CommunityWorksBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_community_works, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static CommunityWorksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommunityWorksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the tree comes back detached and without
        // parent-derived layout params.
        return (CommunityWorksBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_community_works, null, false, bindingComponent);
    }
    public static CommunityWorksBinding bind(@android.support.annotation.NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityWorksBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_community_works tree. ViewDataBinding.bind
        // returns the binding already attached to it or creates one, and the cast has the same
        // ClassCastException rule as inflate.
        return (CommunityWorksBinding)bind(bindingComponent, view, R.layout.fragment_community_works);
    }
}
