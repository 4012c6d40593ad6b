/*
 * Concrete binding for activity_apply_art_exhibition that finds its seven views once, in the
 * constructor, and assigns them to the parent's fields. It has no variables or observed fields, so
 * rebinding only sets and clears a dirty-flag word and never changes a view.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class ApplyArtExhibitionBindingImpl extends ApplyArtExhibitionBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapBindings array is the root, so ids take slots 1 to 6 and the array size
        // is 7.
        sViewsWithIds.put(com.cn.nordabex.R.id.rtv_choose_work, 1);
        sViewsWithIds.put(com.cn.nordabex.R.id.cl_choose_result, 2);
        sViewsWithIds.put(com.cn.nordabex.R.id.iv_cover, 3);
        sViewsWithIds.put(com.cn.nordabex.R.id.tv_name, 4);
        sViewsWithIds.put(com.cn.nordabex.R.id.tv_content, 5);
        sViewsWithIds.put(com.cn.nordabex.R.id.rtv_ljbm, 6);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;

    public ApplyArtExhibitionBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApplyArtExhibitionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id above. For example, clChooseResult is slot 2
        // because cl_choose_result was put at 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RadiusTextView) bindings[1]
            , (RadiusTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; there are no views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
