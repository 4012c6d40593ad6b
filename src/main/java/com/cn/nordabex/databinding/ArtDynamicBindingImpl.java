/*
 * Locates the art dynamic layout's views once through mapBindings and hands them to
 * ArtDynamicBinding. The layout has no binding expressions, so executeBindings has nothing to
 * update. The dirty flags are still kept so that hasPendingBindings reports an invalidation until
 * the next executeBindings clears it.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ArtDynamicBindingImpl extends ArtDynamicBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 5. Slot 0 is the root LinearLayout and slot 1 is the flContent
        // frame, which is found without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.esv_main, 3);
        sViewsWithIds.put(R.id.ptr_layout, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.FrameLayout flContent;

    public ArtDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, flContent and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArtDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (PtrFrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (View) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.flContent = (android.widget.FrameLayout) bindings[1];
        // flContent is kept privately and is not exposed by the superclass. Its mapping tag is
        // cleared like the root's.
        this.flContent.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored. The argument is ignored and true is returned for any id.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only consumes the flags, which makes hasPendingBindings return false afterwards; no
            // view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
