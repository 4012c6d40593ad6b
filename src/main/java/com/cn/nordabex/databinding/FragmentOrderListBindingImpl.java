/*
 * Concrete binding for fragment_order_list that only locates views. The layout declares no
 * variables, so invalidateAll sets the single bit 0x1 and executeBindings just clears it without
 * touching any view. The root is a FrameLayout in slot 0, and the three ids fill slots 1 to 3.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cn.nordabex.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must line up with the casts in the private constructor; changing one without
     * the other would hand the wrong view to a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static { sViewsWithIds.put(R.id.esv_main, 1);
        sViewsWithIds.put(R.id.ptr_layout, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 4-slot array: one slot for the root and one for each listed id.
     */
    public FragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (PtrFrameLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Clears the root's lookup tag and records the binding on the root through setRootTag. It
        // then schedules a first binding pass, which does nothing.
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variable exists for this layout, so no id is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only resets the flags, since nothing in this layout depends on data. hasPendingBindings
     * turns false after the first pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
