/*
 * Concrete binding for the child-account list layout, with no variables or expressions. The
 * constructor maps a seven-slot array and keeps the root LinearLayout and an inner FrameLayout
 * from slots 0 and 1. It hands the id-mapped views to the parent, then tags the root and runs
 * invalidateAll. executeBindings only clears the dirty mask.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn.nordabex.R;

public class ActivityChildAccountListBindingImpl extends ActivityChildAccountListBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 through 6; slots 0 and 1 are the root and the FrameLayout, which have no
     * id entry here.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.esv_main, 2);
        sViewsWithIds.put(R.id.ptr_layout, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.rtv_research, 5);
        sViewsWithIds.put(R.id.rtv_confim, 6);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityChildAccountListBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 7 slots: two containers plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChildAccountListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: rtvConfirm comes from slot 6 (R.id.rtv_confim) and
        // rtvResearch from slot 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[3]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[6]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both containers have their mapping tags cleared; only the root is then tagged with this
        // binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the whole layout dirty, and requestRebind schedules
                // the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the lock; there are no values to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
