/*
 * Concrete binding for the activity_news_details layout. It collects seven views and passes slots
 * 2, 4, 6, 5, 3 and 1 to the NewsDetailsBinding constructor in that order, keeping slot 0, the
 * root LinearLayout. No variables exist, so the dirty flags only record whether a binding pass is
 * pending.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;

public class NewsDetailsBindingImpl extends NewsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 6, and the root in slot 0 is located by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ptr_layout, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.ret_content, 4);
        sViewsWithIds.put(R.id.rtv_send, 5);
        sViewsWithIds.put(R.id.rtv_bm, 6);
    }
    /**
     * Every bit set at first, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public NewsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id rtv_bm, in slot 6, fills the third parameter, submitButton, and
        // rtv_send, in slot 5, fills the fourth, bookmarkButton. A mismatched view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[2]
            , (com.cn.nordabex.baselib.widget.view.RadiusEditText) bindings[4]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[6]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared after lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial -1, mean a pass is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent invalidateAll from being
            // erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every variable id without storing the value.
        return variableSet;
    }
}
