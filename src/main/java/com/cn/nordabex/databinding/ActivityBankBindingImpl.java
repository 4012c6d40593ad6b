/*
 * Concrete binding for the bank layout: it locates the root LinearLayout, a FrameLayout and four
 * views, then passes the four to the abstract parent. The FrameLayout stays private. No variables
 * or observable fields exist, so a rebind only reads and clears the dirty flag, which
 * hasPendingBindings reports.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;

public class ActivityBankBindingImpl extends ActivityBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 5. Slot 1 holds flContainer, which mapBindings finds without an id
        // entry, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.esv_main, 3);
        sViewsWithIds.put(R.id.ptr_layout, 4);
        sViewsWithIds.put(R.id.rv_banks, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept only in this class; the abstract binding does not expose it.
     */
    @NonNull
    private final android.widget.FrameLayout flContainer;

    private long mDirtyFlags = -1L;

    public ActivityBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, flContainer and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both views located without an id have their tags cleared once they are held in fields.
        this.flContainer = (android.widget.FrameLayout) bindings[1];
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit. requestRebind schedules executeBindings, which
                // zeroes it.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the same lock, so an invalidateAll that runs
            // during a pass marks the next one.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered, so there is nothing to observe.
        return false;
    }

}
