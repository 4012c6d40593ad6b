/*
 * Concrete binding for activity_apply_work_list. Its constructor collects the root and three
 * id-bearing views in one walk of the tree and passes them up. The layout has no variables or
 * observed fields, so the rebind path only updates a one-bit dirty flag.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class ApplyWorkListBindingImpl extends ApplyWorkListBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3 after the root in slot 0, hence an array size of 4.
        sViewsWithIds.put(com.cn.nordabex.R.id.titleBar, 1);
        sViewsWithIds.put(com.cn.nordabex.R.id.rv_work_list, 2);
        sViewsWithIds.put(com.cn.nordabex.R.id.rtv_continue_choose, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;

    public ApplyWorkListBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApplyWorkListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: rtvContinueChoose is slot 3, rvWorkList
        // slot 2 and titleBar slot 1.
        super(bindingComponent, root, 0
            , (RadiusTextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, replacing the all-ones initial value, and then schedules a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Accepts any id as set without storing anything.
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
        // Reading and clearing happen together under the lock, so a flag set in between is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
