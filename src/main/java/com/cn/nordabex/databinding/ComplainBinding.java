/*
 * Binds the complaint layout, which exposes a title bar, a list, a text field and a commit view,
 * and keeps its LinearLayout in slot 0 private. mapBindings fills a five-slot array. The
 * constructor passes the views to the parent in that parent's parameter order, not in slot order,
 * then clears the root container's tag and requests a first rebind. With no variables,
 * executeBindings only clears the flag that invalidateAll raises and hasPendingBindings reads.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusEditText;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class ComplainBinding extends ComplainBindingBase  {

    // Included layouts
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's order, not the order of the parent's constructor
        // parameters.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rv_complain, 2);
        sViewsWithIds.put(R.id.ret_comtent, 3);
        sViewsWithIds.put(R.id.rtv_commit, 4);
    }
    /**
     * With all bits set, a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;

    public ComplainBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 5 is the array length; the highest slot used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComplainBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to fit the parent's parameters. Slot 3 becomes contentEdit,
        // slot 4 commitButton, slot 2 recyclerView and slot 1 titleBar. Each cast must match the
        // view type in that slot.
        super(bindingComponent, root, 0
            , (RadiusEditText) bindings[3]
            , (RadiusTextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // This tag was needed only to find the view during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running it in this call.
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
        // Any id is accepted and the variable is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps a later invalidateAll's flag intact; the snapshot is
            // not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is reported.
        return false;
    }

}
