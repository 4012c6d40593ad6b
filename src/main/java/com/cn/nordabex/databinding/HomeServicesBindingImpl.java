/*
 * Fills HomeServicesBinding's fields from a tree whose root is the DrawerLayout itself, so no
 * separate root field is kept. The title bar, pager and frame are looked up by id in the
 * constructor. There are no variables, so a rebind only clears the dirty flag.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;

public class HomeServicesBindingImpl extends HomeServicesBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The DrawerLayout root is slot 0, and these three ids take slots 1 to 3, which gives 4
        // for mapBindings. The casts in the private constructor rely on this numbering.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.vp_choose_type, 2);
        sViewsWithIds.put(R.id.fflayout_screen_market, 3);
    }

    public HomeServicesBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeServicesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as drawerLayout because the root and the drawer are the same view.
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.cn.nordabex.baselib.widget.title.TitleBarView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        // Clears the root's binding tag before setRootTag attaches this binding to the same view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit 0x1 stands for a full rebind.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. No view uses them.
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
