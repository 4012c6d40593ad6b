/*
 * Concrete binding for activity_apply_activity. Its constructor walks the inflated tree once,
 * collects the root and twelve id-bearing views into an array, and passes them to the parent's
 * fields. The layout declares no variables or observed fields, so the rebind cycle only manages a
 * dirty-flag word. invalidateAll sets that word, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;

public class ApplyActivityBindingImpl extends ApplyActivityBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
        // root, so ids fill slots 1 to 12, and the 13 passed below is that slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.nordabex.R.id.llayout_mine_photo, 1);
        sViewsWithIds.put(com.cn.nordabex.R.id.iv_photo, 2);
        sViewsWithIds.put(com.cn.nordabex.R.id.tv_choose_photo, 3);
        sViewsWithIds.put(com.cn.nordabex.R.id.et_name, 4);
        sViewsWithIds.put(com.cn.nordabex.R.id.stv_sex, 5);
        sViewsWithIds.put(com.cn.nordabex.R.id.et_phone, 6);
        sViewsWithIds.put(com.cn.nordabex.R.id.stv_email, 7);
        sViewsWithIds.put(com.cn.nordabex.R.id.et_email, 8);
        sViewsWithIds.put(com.cn.nordabex.R.id.stv_choose_city, 9);
        sViewsWithIds.put(com.cn.nordabex.R.id.stv_address, 10);
        sViewsWithIds.put(com.cn.nordabex.R.id.et_address, 11);
        sViewsWithIds.put(com.cn.nordabex.R.id.et_mine_desc, 12);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;

    public ApplyActivityBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ApplyActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast picks the
        // slot given to that id. For example, etAddress comes from slot 11 because et_address was
        // put at 11. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (EditText) bindings[11]
            , (EditText) bindings[8]
            , (EditText) bindings[12]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (SuperTextView) bindings[10]
            , (SuperTextView) bindings[9]
            , (SuperTextView) bindings[7]
            , (SuperTextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout. setRootTag then records this binding on the
        // root view so the binding can later be found from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; this narrows the flags to 0x1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags lock on this because setters and the rebind may run on different
        // threads.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // No variables are declared, so any id is reported as set and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock, so a flag set meanwhile is not lost
        // and hasPendingBindings turns false; no view is updated.
        long dirtyFlags = 0;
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
