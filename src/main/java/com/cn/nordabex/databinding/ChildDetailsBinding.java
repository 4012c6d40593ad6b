/*
 * Binds the child-details layout to an object that exposes its views and carries no variables or
 * expressions. The public constructor runs mapBindings over the root to fill a five-slot array. It
 * passes slots 2 to 4 to the parent as public fields and keeps slots 0 and 1, the LinearLayout and
 * FrameLayout, private. Construction ends with invalidateAll, which schedules one rebind;
 * executeBindings then only clears the dirty flags that hasPendingBindings checks.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cn.nordabex.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ChildDetailsBinding extends ChildDetailsBindingBase  {

    // Included layouts
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slots 0 and 1 are not listed here
        // and are cast below to the two containers.
        sViewsWithIds.put(R.id.esv_main, 2);
        sViewsWithIds.put(R.id.ptr_layout, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    /**
     * All bits are set at first, so a rebind counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final LinearLayout mainLayout;
    @android.support.annotation.NonNull
    private final FrameLayout ptrContainer;

    public ChildDetailsBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 5 is the array length, so it must stay above the highest slot used in sViewsWithIds,
        // which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChildDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (PtrFrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mainLayout = (LinearLayout) bindings[0];
        // Once mapBindings has located the view, its tag is no longer needed and is cleared; the
        // root gets its own tag from setRootTag.
        this.mainLayout.setTag(null);
        this.ptrContainer = (FrameLayout) bindings[1];
        this.ptrContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // invalidations in a row lead to a single pass.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing, so the result cannot reveal an unknown id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the same lock as invalidateAll, so a flag
            // raised during a pass survives for the next one. The snapshot is not used because no
            // view depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
