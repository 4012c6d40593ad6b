/*
 * Concrete binding for fragment_user_record that finds the RecyclerView by id and otherwise keeps
 * only a dirty flag, since no variables or expressions are bound here. The public constructor
 * gathers the views with mapBindings. The private constructor hands them to the parent and marks
 * everything dirty. executeBindings later just clears the flag.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;

public class FragmentUserRecordBindingImpl extends FragmentUserRecordBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps R.id.rv_class to slot 1 of the bindings array; slot 0 is kept for the root view.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rv_class, 1);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;

    public FragmentUserRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 2-slot array holds the root LinearLayout at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2
                , includedLayouts, viewsWithIds));
    }

    private FragmentUserRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because invalidateAll sets the
            // flag and only executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
