/*
 * Concrete binding for activity_dnymic_details. mapBindings gathers eleven views into an array
 * indexed by sViewsWithIds, and the constructor passes ten of them to the parent in the parent's
 * parameter order while keeping the root LinearLayout. No variables are bound, so executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.jzvd.JZVideoPlayerStandard;

public class DynamicDetailsBindingImpl extends DynamicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.rv_pic, 2);
        sViewsWithIds.put(R.id.jz_video_player, 3);
        sViewsWithIds.put(R.id.llayout_content_two, 4);
        sViewsWithIds.put(R.id.iv_share_cover, 5);
        sViewsWithIds.put(R.id.tv_share_content, 6);
        sViewsWithIds.put(R.id.llayout_comment, 7);
        sViewsWithIds.put(R.id.rv_reply_list, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DynamicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the largest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the first parent argument, shareCover, comes from slot 5, which
        // sViewsWithIds assigns to R.id.iv_share_cover. A view of another type in any slot fails
        // its cast when the binding is created.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (JZVideoPlayerStandard) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
            // Snapshot and reset happen together under the lock, so a concurrent
            // hasPendingBindings sees either the old value or zero.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The parent was given 0 local fields, so nothing is registered and this always reports no
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is discarded.
        return true;
    }
}
