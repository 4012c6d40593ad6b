/*
 * Concrete binding for activity_market_shopdetail. It maps the layout's views into a 10-slot array
 * once and passes eight of them to ShopDetailBinding. The root LinearLayout and a FrameLayout at
 * slot 1 are kept in private fields. With no variables or observed fields, onFieldChange reports
 * no change and executeBindings only takes and clears the dirty flag without touching views. The
 * constructor ends with invalidateAll, which sets the flag and requests a rebind, so
 * hasPendingBindings stays true until the framework runs a pass.
 */
package com.cn.nordabex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;

public class ShopDetailBindingImpl extends ShopDetailBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the FrameLayout, found without an id entry, so the ids
        // occupy slots 2 to 9.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.esv_main, 3);
        sViewsWithIds.put(R.id.img_shop_logo, 4);
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.tv_hot, 6);
        sViewsWithIds.put(R.id.rv_hot_sale, 7);
        sViewsWithIds.put(R.id.tv_recommend, 8);
        // The id rv_rcommend_goods at slot 9 is the view passed on as rvRecommendGoods.
        sViewsWithIds.put(R.id.rv_rcommend_goods, 9);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mFrameLayout;

    public ShopDetailBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The array size of 10 is one more than the highest slot in sViewsWithIds (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds: 3 esvMain, 4 imgShopLogo, 7 rvHotSale, 9
        // rvRecommendGoods, 2 titleBar, 6 tvHot, 8 tvRecommend and 5 tvShopName. A mismatch would
        // fail these casts.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 1 must be a FrameLayout in the layout; its tag is cleared after the reference is
        // stored.
        this.mFrameLayout = (android.widget.FrameLayout) bindings[1];
        this.mFrameLayout.setTag(null);
        // Records this binding on the root view, so a later lookup on that view can return it.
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
        // Reads and clears the flag under the same lock as invalidateAll, so a rebind requested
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
