/*
 * Exposes the views of the activity_search_child layout as final typed fields: three EditText
 * inputs and a CardView. Static factories produce a binding either by inflating that layout or by
 * wrapping a view already inflated from it. Each inflate overload ends in DataBindingUtil.inflate
 * and each bind overload in ViewDataBinding.bind, both with R.layout.activity_search_child. The
 * library then builds SearchChildBindingImpl, which fills the fields through the protected
 * constructor.
 */
package com.cn.nordabex.databinding;

import com.cn.nordabex.R;

public abstract class SearchChildBinding extends android.databinding.ViewDataBinding {
  
    @android.support.annotation.NonNull
    public final android.widget.EditText etId;
    @android.support.annotation.NonNull
    public final android.widget.EditText etName;
    @android.support.annotation.NonNull
    public final android.widget.EditText etWorkName;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView tvCommit;
  
    /**
     * Called only by subclasses, with views already found in the inflated tree; _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected SearchChildBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etId
        , android.widget.EditText etName
        , android.widget.EditText etWorkName
        , android.support.v7.widget.CardView tvCommit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etId = etId;
        this.etName = etName;
        this.etWorkName = etWorkName;
        this.tvCommit = tvCommit;
    }
  
    @android.support.annotation.NonNull
    public static SearchChildBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was installed with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SearchChildBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // only supplies layout parameters for the layout's top view.
        return (SearchChildBinding)android.databinding.DataBindingUtil.<SearchChildBinding>inflate(inflater, R.layout.activity_search_child, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static SearchChildBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SearchChildBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the top view is neither attached nor given parent-derived layout
        // parameters.
        return (SearchChildBinding)android.databinding.DataBindingUtil.<SearchChildBinding>inflate(inflater, R.layout.activity_search_child, null, false, bindingComponent);
    }
    public static SearchChildBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchChildBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for a view already inflated from
        // activity_search_child.
        return (SearchChildBinding)bind(bindingComponent, view, R.layout.activity_search_child);
    }
}
