/*
 * Maps a FrameLayout-rooted tree onto the three view fields of FragmentCommunitySalonBinding,
 * looking each view up by id once in the constructor. The root is kept in its own field. Because
 * there are no variables or observable fields, rebinding consists only of consuming the dirty
 * flag.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;

public class CommunityWorksBindingImpl extends FragmentCommunitySalonBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 belongs to the root, so these ids take slots 1 to 3 and mapBindings is sized 4.
        // The casts in the private constructor depend on these numbers; for example, slot 2 must
        // hold the PtrFrameLayout.
        sViewsWithIds.put(R.id.esv_main, 1);
        sViewsWithIds.put(R.id.ptr_layout, 2);
        sViewsWithIds.put(R.id.rv_class, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public CommunityWorksBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Builds the slot array first and passes it to the private constructor, since super needs
        // the individual views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommunityWorksBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the tag mapBindings used to recognise the root, before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit and schedules executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. Nothing in this layout depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
