/*
 * Concrete binding for activity_order_details with no variables or expressions. Construction runs
 * mapBindings over the root with the static id map and gets a twenty-three-element array. Slot 0
 * holds the root LinearLayout, which this class keeps, and slots 1 to 22 hold the views with ids,
 * which go to the base class. The dirty-flag long is the only mutable state: it starts fully set,
 * invalidateAll sets it to 1, hasPendingBindings reports whether it is nonzero, and
 * executeBindings resets it to 0.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class OrderDetailsBindingImpl extends OrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets its own slot from 1 to 22, because slot 0 is the root. Adding a view means
        // adding a slot here, raising the array size given to mapBindings, and reading the
        // matching index in the constructor.
        sViewsWithIds.put(R.id.llayout_address, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_phone_num, 3);
        sViewsWithIds.put(R.id.tv_address_details, 4);
        sViewsWithIds.put(R.id.iv_goods_cover, 5);
        sViewsWithIds.put(R.id.tv_goods_title, 6);
        sViewsWithIds.put(R.id.tv_goods_attr, 7);
        sViewsWithIds.put(R.id.tv_goods_price, 8);
        sViewsWithIds.put(R.id.tv_goods_num, 9);
        sViewsWithIds.put(R.id.stv_yunfei, 10);
        sViewsWithIds.put(R.id.llayout_msg, 11);
        sViewsWithIds.put(R.id.tv_leave_msg, 12);
        sViewsWithIds.put(R.id.stv_total_price, 13);
        sViewsWithIds.put(R.id.tv_order_num, 14);
        sViewsWithIds.put(R.id.tv_order_create_time, 15);
        sViewsWithIds.put(R.id.tv_order_pay_time, 16);
        sViewsWithIds.put(R.id.tv_order_send_time, 17);
        sViewsWithIds.put(R.id.tv_order_get_time, 18);
        sViewsWithIds.put(R.id.tv_order_comment_time, 19);
        sViewsWithIds.put(R.id.llayout_bottom, 20);
        sViewsWithIds.put(R.id.tv_total_price, 21);
        sViewsWithIds.put(R.id.rtv_bottom_btn, 22);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public OrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 = 22 mapped slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are arranged to match the base constructor's parameter order, not slot
        // order. For example, the first argument, ivGoodsCover, is bindings[5], and the last,
        // tvTotalPrice, is bindings[21].
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[11]
            , (RadiusTextView) bindings[22]
            , (SuperTextView) bindings[13]
            , (SuperTextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[21]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag, then setRootTag records this binding on the root before the first
        // rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
