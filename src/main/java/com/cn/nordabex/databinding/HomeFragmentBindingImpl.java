/*
 * Resolves the home layout's views into HomeFragmentBinding's fields and accepts the handleClick
 * variable. The LinearLayout root sits in slot 0, contentFrame is found through its binding tag in
 * slot 1, and the other four views come from sViewsWithIds in slots 2 to 5. handleClick is stored
 * but drives no view, so executeBindings only consumes the dirty flags.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 map to the casts in the private constructor; for example, slot 4 must be
        // the BGABanner. Together with slots 0 and 1 that makes the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.esv_main, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.iv_up, 5);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public HomeFragmentBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // contentFrame was located by its binding tag, so that tag is cleared after lookup.
        this.contentFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, distinct from 0x1, which is reserved for
                // handleClick.
                mDirtyFlags = 0x2L;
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
        // Id 1 selects handleClick. Any other id returns false with no effect.
        if (1 == variableId) {
            setHandleClick((com.cn.nordabex.baselib.framework.base.view.CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@android.support.annotation.Nullable CustomClickListener HandleClick) {
        // Only the field changes: no dirty bit is set, no property change is sent and no rebind is
        // requested. The value is available through getHandleClick.
        this.handleClick = HandleClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock. No view reads them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
