/*
 * Concrete binding for activity_enrollment. mapBindings fills a seven-slot array from the root's
 * tag and six ids, and the constructor reorders the slots into the parent's parameter order before
 * requesting the first rebind. It binds no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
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

public class EnrollmentBindingImpl extends EnrollmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llayout_canguan, 2);
        sViewsWithIds.put(R.id.llayout_canzhan, 3);
        sViewsWithIds.put(R.id.llayout_bm_pay, 4);
        sViewsWithIds.put(R.id.llayout_rw_pay, 5);
        sViewsWithIds.put(R.id.llayout_rz_pay, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public EnrollmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the largest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EnrollmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes bmPay first, which sViewsWithIds places in slot 4 through
        // R.id.llayout_bm_pay. canguan comes from slot 2, canzhan from 3, rwPay from 5, rzPay from
        // 6 and titleBar from 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings is scheduled once after construction.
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
            // Any nonzero flag means a rebind is still pending, including the initial -1.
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
            // The read and the clear happen as one step with respect to invalidateAll, because
            // both hold the same lock.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch handles no field id, so the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always succeeds without storing the variable.
        return true;
    }
}
