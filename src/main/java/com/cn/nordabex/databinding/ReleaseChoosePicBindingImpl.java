/*
 * Binds a five-slot layout to ActivityReleaseArtCicleBinding. The root LinearLayout, a title bar
 * View, an EditText and a RecyclerView go to the base class, and an inner LinearLayout is held
 * here. It has no variables, so rebinding only clears the dirty flag.
 */
package com.cn.nordabex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.nordabex.R;

public class ReleaseChoosePicBindingImpl extends ActivityReleaseArtCicleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 2 to 4; slots 0 and 1, the outer and inner LinearLayouts, are located
        // by binding tags.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.et_white_em, 3);
        sViewsWithIds.put(R.id.rv_choose_pic, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReleaseChoosePicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the indices 0 to 4 that are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReleaseChoosePicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 3 (the
        // EditText) comes before slot 4 (the RecyclerView), and slot 2 (the title bar) comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // rootLayout is the base field filled from slot 0, so its tag can only be cleared after
        // super returns.
        this.rootLayout.setTag(null);
        // Despite its name, mboundView0 holds slot 1, the inner LinearLayout, because slot 0
        // already went to rootLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it means a full rebind is due.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as handled and the value is discarded.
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
        synchronized(this) {
            // Reads and clears the flags atomically; nothing else is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
