/*
 * Fills in the abstract user-worker-list binding by walking the inflated view tree once and
 * collecting its views into a five-slot array. It then tracks whether a rebind is pending through
 * a single dirty-flag word. Construction maps the views, stores them, tags the root and schedules
 * a first pass. executeBindings later consumes the flags under the same lock that invalidateAll
 * and hasPendingBindings use. No variable or observed field is handled here: setVariable stores
 * nothing and onFieldChange reports no change.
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
import android.widget.LinearLayout;

import com.cn.nordabex.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * DataBinder impl
 */
public class ActivityUserWorkerListBindingImpl extends ActivityUserWorkerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots: esv_main to 2, ptr_layout to 3 and rv_content to 4. Slots 0
     * and 1 are left for the root and frame, which are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.esv_main, 2);
        sViewsWithIds.put(R.id.ptr_layout, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final FrameLayout mContentFrame;

    /**
     * All bits are set at construction. invalidateAll narrows the word to 0x1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserWorkerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must exceed the highest slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityUserWorkerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (PtrFrameLayout) bindings[3], (RecyclerView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentFrame = (FrameLayout) bindings[1];
        // The root and frame were found by their binding tags, which are cleared once the
        // references are held.
        this.mContentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
