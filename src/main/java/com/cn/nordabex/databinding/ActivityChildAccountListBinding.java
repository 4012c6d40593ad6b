/*
 * Gives typed access to the child-account list screen: a view named esvMain, a pull-to-refresh
 * PtrFrameLayout, two RadiusTextView buttons and a RecyclerView for the content, all fixed at
 * construction. The layout has no bindable variables, so the type only exposes views. The inflate
 * and bind overloads all resolve R.layout.activity_child_account_list and fill in a missing
 * component with DataBindingUtil.getDefaultComponent().
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class ActivityChildAccountListBinding extends ViewDataBinding {
    /**
     * esvMain is typed as a plain View, so a caller that needs a more specific widget type has to
     * cast it.
     */
    @android.support.annotation.NonNull
    public final View esvMain; @android.support.annotation.NonNull
    public final PtrFrameLayout ptrLayout; @android.support.annotation.NonNull
    public final RadiusTextView rtvConfirm; @android.support.annotation.NonNull
    public final RadiusTextView rtvResearch; @android.support.annotation.NonNull
    public final RecyclerView rvContent;
    /**
     * The views arrive in this parameter order from the concrete binding, which takes each one
     * from its slot in the mapped array.
     */
    protected ActivityChildAccountListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , View esvMain
        , PtrFrameLayout ptrLayout
        , RadiusTextView rtvConfirm
        , RadiusTextView rtvResearch
        , RecyclerView rvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.esvMain = esvMain;
        this.ptrLayout = ptrLayout;
        this.rtvConfirm = rtvConfirm;
        this.rtvResearch = rtvResearch;
        this.rvContent = rvContent;
    }
    @android.support.annotation.NonNull
    public static ActivityChildAccountListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChildAccountListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the DataBindingUtil result, which is valid because the layout id is fixed here;
        // with attachToRoot true the tree is added to root.
        return (ActivityChildAccountListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_child_account_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChildAccountListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChildAccountListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null root and no attach, so the caller must add the returned root view to a
        // container itself.
        return (ActivityChildAccountListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_child_account_list, null, false, bindingComponent);
    }
    public static ActivityChildAccountListBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChildAccountListBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to an existing tree from this layout rather than inflating a new one.
        return (ActivityChildAccountListBinding)bind(bindingComponent, view, R.layout.activity_child_account_list);
    }
}
