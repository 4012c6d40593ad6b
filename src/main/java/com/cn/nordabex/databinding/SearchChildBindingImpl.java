/*
 * Implements the activity_search_child binding: one mapBindings pass fills five slots, the root
 * LinearLayout at 0 and the four child views at 1 to 4, and those four go to SearchChildBinding's
 * fields. No values are bound into the views, so the rebind cycle only raises one dirty bit and
 * clears it again, and hasPendingBindings reports whether that bit is still set.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;

public class SearchChildBindingImpl extends SearchChildBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot; slot 0 is reserved for the root, which is why mapBindings
        // is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_work_name, 2);
        sViewsWithIds.put(R.id.et_id, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;

    public SearchChildBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: etId takes slot 3, etName 1, etWorkName 2 and
        // tvCommit 4, as in the id table; 0 observed fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.CardView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Raises the only dirty bit so the first scheduled pass runs even though nothing was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the lock because executeBindings reads and zeroes the same field,
                // possibly while a caller on another thread is setting it.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock is the whole pass; hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
