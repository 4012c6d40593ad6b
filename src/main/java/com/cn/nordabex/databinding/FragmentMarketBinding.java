/*
 * Binds the fragment_market layout: it takes the root DrawerLayout and the views with ids esv_main
 * and ptr_layout out of the array mapBindings fills and keeps them as public fields. Static
 * inflate and bind methods go through DataBindingUtil with the default or a given component. The
 * layout has no expressions, so the single dirty flag is set by invalidateAll and cleared by
 * executeBindings without anything else being bound.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentMarketBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array: 0 is the root, 1 the view with id
        // esv_main, 2 the view with id ptr_layout.
        sViewsWithIds.put(R.id.esv_main, 1);
        sViewsWithIds.put(R.id.ptr_layout, 2);
    }
    @android.support.annotation.NonNull
    public final DrawerLayout drawerLayout;
    @android.support.annotation.NonNull
    public final View statusView;
    @android.support.annotation.NonNull
    public final PtrFrameLayout refreshLayout;

    public FragmentMarketBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 3 is the size of the bindings array, covering the root and the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMarketBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // The root's tag is cleared once it has been found; setRootTag then records this binding
        // on the root so later bind calls can find it.
        this.drawerLayout.setTag(null);
        // The view with id esv_main, kept under the field name statusView.
        this.statusView = (View) bindings[1];
        // The view with id ptr_layout, kept as refreshLayout.
        this.refreshLayout = (PtrFrameLayout) bindings[2];
        setRootTag(root);
        // Raises the dirty flag so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, as the flag map below records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as invalidateAll means a flag raised after this
        // point survives for the next pass; with no expressions, nothing else happens here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @android.support.annotation.NonNull
    public static FragmentMarketBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentMarketBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_market and returns the binding it created for the
        // root; the cast holds for this layout.
        return (FragmentMarketBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_market, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentMarketBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentMarketBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Not attached to any parent; the caller adds the root view itself.
        return (FragmentMarketBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_market, null, false, bindingComponent);
    }
    public static FragmentMarketBinding bind(@android.support.annotation.NonNull View view) {
        // Uses the default component when wrapping a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Creates or looks up the binding for a view inflated from fragment_market.
        return (FragmentMarketBinding)bind(bindingComponent, view, R.layout.fragment_market);
    }
}
