/*
 * Implements the activity_shop_car binding. mapBindings fills nine slots in one pass: two layout
 * containers at 0 and 1, the two tagged buttons at 2 and 3, and five views found by id at 4 to 8.
 * A handler set through setHandleClick or setVariable raises dirty bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then installs one shared
 * ShopCarClickListener on both buttons, or null when no handler is set.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ShopCarBindingImpl extends ShopCarBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 3 are found through binding tags, so the ids start at
        // slot 4.
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.esv_main, 5);
        sViewsWithIds.put(R.id.ptr_layout, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
        sViewsWithIds.put(R.id.tv_total_price, 8);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final FrameLayout contentFrame;
    // listeners
    private ShopCarClickListener mHandleClickListener;
    private long mDirtyFlags = -1L;

    public ShopCarBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopCarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: esvMain 5, refreshLayout 6, leftButton 3, rightButton
        // 2, recyclerView 7, titleBar 4, totalPriceText 8.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (PtrFrameLayout) bindings[6]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[3]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentFrame is kept only here; the abstract binding exposes no field for it.
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x2 makes the first pass run and set both buttons' listeners, to
        // null if no handler was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setHandleClick((CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@android.support.annotation.Nullable CustomClickListener HandleClick) {
        // Stores the handler before raising bit 0x1 and scheduling the rebind, so the pass that
        // sees the bit reads this value.
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomClickListener handleClick = mHandleClick;
        ShopCarClickListener handleClickJavaLangObjectNull = null;

        // bit 0: handleClick changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            if (handleClick != null) {
                // The wrapper is created once and reused; setValue swaps in the handler and
                // returns the wrapper itself, which both buttons then share.
                handleClickJavaLangObjectNull = (((mHandleClickListener == null) ? (mHandleClickListener = new ShopCarClickListener()) : mHandleClickListener).setValue(handleClick));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setHandleClick(h) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so both
            // buttons get the wrapper around h; a later setHandleClick(null) leaves the local null
            // and removes their listeners.
            this.leftButton.setOnClickListener(handleClickJavaLangObjectNull);
            this.rightButton.setOnClickListener(handleClickJavaLangObjectNull);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class ShopCarClickListener implements android.view.View.OnClickListener{
        private CustomClickListener value;
        public ShopCarClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the result be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is forwarded, so the handler can tell the left button from the
            // right.
            this.value.onCustomClick(view); 
        }
    }
}
