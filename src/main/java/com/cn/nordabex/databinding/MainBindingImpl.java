/*
 * Concrete binding for activity_main. It maps the layout's views into an array once and passes
 * four of them to MainBinding, keeping the root FrameLayout privately. The layout has no variables
 * or observed fields, so onFieldChange reports no change and executeBindings only takes and clears
 * the dirty flag without touching any view. The constructor ends with invalidateAll, which sets
 * the flag and requests a rebind, so hasPendingBindings turns false only after the framework runs
 * a pass.
 */
package com.cn.nordabex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;

public class MainBindingImpl extends MainBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids use slots 1 to 4. ctlayout_main (slot 2) is the view
        // passed on as tabLayout.
        sViewsWithIds.put(R.id.vp_main_page, 1);
        sViewsWithIds.put(R.id.ctlayout_main, 2);
        sViewsWithIds.put(R.id.llayout_first_in, 3);
        sViewsWithIds.put(R.id.rtv_know, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mRootLayout;

    public MainBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The array size of 5 must be one more than the highest slot in sViewsWithIds (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds: 2 is tabLayout, 3 is llayoutFirstIn, 4 is rtvKnow
        // and 1 is vpMainPage. A mismatch would fail these casts at construction.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[4]
            , (com.cn.nordabex.baselib.widget.view.NoScrollViewPager) bindings[1]
            );
        // The cast requires activity_main's root to be a FrameLayout.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and stands for a full rebind. Any nonzero value makes
                // hasPendingBindings true.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the same lock as invalidateAll, so a rebind request made
        // during a pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
