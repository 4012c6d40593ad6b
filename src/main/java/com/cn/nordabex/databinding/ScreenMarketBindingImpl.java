/*
 * Concrete binding for fragment_screen_market. The public constructor has mapBindings walk the
 * inflated tree into four slots: slot 0 is the LinearLayout root, and slots 1 to 3 hold the views
 * whose ids are listed in sViewsWithIds. The private constructor hands those views to
 * ScreenMarketBinding and then requests a full rebind. The layout has no variables or observed
 * fields, so executeBindings only resets the dirty flags.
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
import com.cn.nordabex.baselib.widget.view.BounceScrollView;

public class ScreenMarketBindingImpl extends ScreenMarketBinding  {

    /**
     * No other layouts are included, so there is nothing to map beyond this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        // The view with id tools_scrlllview goes to slot 2, and the constructor passes it as
        // toolsScrollView.
        sViewsWithIds.put(R.id.tools_scrlllview, 2);
        sViewsWithIds.put(R.id.tools, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public ScreenMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, which is why slot
        // 3 (tools) comes before slot 2 (the scroll view).
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[3]
            , (BounceScrollView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the binding tag that let mapBindings place the root in slot 0.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind flag 0x1 over the all-ones start value, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any flag is still set, meaning a requested rebind has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set although no variable exists to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock that invalidateAll uses; nothing
        // else needs binding.
        synchronized(this) {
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
