/*
 * Binds the private-chat-list layout, which has no variables. The constructor maps five views,
 * keeps the root LinearLayout and a FrameLayout privately, passes the rest to the parent and
 * schedules one rebind. The dirty mask holds only a full-rebind bit, and executeBindings just
 * clears it because no view attribute depends on data.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cn.nordabex.R;

public class ActivityPrivateChatListBindingImpl extends ActivityPrivateChatListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map the title bar, esv_main and rv_content to slots 2 to 4. Slot 0 is the root and
        // slot 1 is the FrameLayout, which is found by tag.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.esv_main, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }

    /**
     * Kept only so its lookup tag can be cleared; no binding targets it afterwards.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ActivityPrivateChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPrivateChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is esvMain from slot 3, rvContent from slot 4 and titleBar from slot 2.
        super(bindingComponent, root, 0, (View) bindings[3], (RecyclerView) bindings[4], (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there are no variables to track separately.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the mask under the lock is the whole pass; afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always declines to rebind.
        return false;
    }
}
