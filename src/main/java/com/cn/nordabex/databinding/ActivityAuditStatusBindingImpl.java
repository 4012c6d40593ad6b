/*
 * Concrete binding for the audit status layout: it locates the root LinearLayout and seven views
 * by id and passes them to the abstract parent. No variables or observable fields are declared, so
 * a rebind only reads and clears the dirty flag, while hasPendingBindings reports whether a pass
 * is still owed.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;

public class ActivityAuditStatusBindingImpl extends ActivityAuditStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 7 and slot 0 is reserved for the root. For example, R.id.et_phone
        // maps to slot 4, which the constructor passes as etPhone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_audit_status, 1);
        sViewsWithIds.put(R.id.llayout_is_art, 2);
        sViewsWithIds.put(R.id.et_real_name, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_audit_name, 5);
        sViewsWithIds.put(R.id.rv_work_pic, 6);
        sViewsWithIds.put(R.id.iv_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so a pass is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuditStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuditStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because every other view is found by its id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit here. requestRebind then schedules
                // executeBindings, which zeroes it.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero local fields, so there is never an
        // observed object whose change calls for a rebind.
        return false;
    }

}
