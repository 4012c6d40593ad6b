/*
 * Concrete binding for activity_message. It maps the layout's views into a 5-slot array once and
 * passes three of them to MessageBinding. The root LinearLayout and a FrameLayout at slot 1 are
 * kept in private fields. With no variables or observed fields, onFieldChange reports no change
 * and executeBindings only takes and clears the dirty flag. The constructor ends with
 * invalidateAll, which sets the flag and requests a rebind.
 */
package com.cn.nordabex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;

public class MessageBindingImpl extends MessageBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the FrameLayout, which mapBindings finds without an id
        // entry. The id map therefore starts at slot 2.
        sViewsWithIds.put(R.id.esv_main, 2);
        sViewsWithIds.put(R.id.ptr_layout, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mFrameLayout;

    public MessageBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The array size of 5 covers slot 0 through slot 4, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is esvMain, slot 3 is ptrLayout and slot 4 is rvContent; each cast must match the
        // view type in the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 1 is cast to FrameLayout and its tag is cleared once the reference is stored.
        this.mFrameLayout = (android.widget.FrameLayout) bindings[1];
        this.mFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and stands for a full rebind. Any nonzero value makes
                // hasPendingBindings true.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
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
        // Reads and clears the flag under the same lock as invalidateAll, so a request made during
        // a pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
