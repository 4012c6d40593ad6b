/*
 * Concrete binding for the success layout that routes clicks on rtvConfirm to the handleClick
 * variable. Setting the variable stores it, ORs in dirty bit 0x1, notifies property 1 and requests
 * a rebind. executeBindings then swaps the flags out under the lock and, when 0x1 or the
 * full-rebind bit 0x2 is set, installs a reused HandleClickListener adapter, or removes the click
 * listener when the variable is null.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class ActivityBmSuccessBindingImpl extends ActivityBmSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from these ids. Slot 1 is rtvConfirm, which mapBindings places without
        // an id entry and whose tag the constructor clears; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.iv_pay_result, 3);
        sViewsWithIds.put(R.id.tv_pay_result, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private ActivityBmSuccessBindingImpl.HandleClickListener mHandleClickHandleClickAndroi;

    // bit 0x1: handleClick changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityBmSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, rtvConfirm and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBmSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on rtvConfirm once it is held in its field.
        this.rtvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. executeBindings masks with 0x3, so this alone
                // re-applies the current listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, where the flags are -1L, until executeBindings zeroes
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false and stores nothing; a value that is not a
        // CustomClickListener throws ClassCastException.
        if (1 == variableId) {
            setHandleClick((CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable CustomClickListener HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            // The OR keeps a pending 0x2. For example, 0x2 becomes 0x3, so an early set still
            // triggers the full pass.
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
        ActivityBmSuccessBindingImpl.HandleClickListener handleClickHandleClickAndroi = null;

        // Example: flags of 0x1 after a set give 0x1 & 0x3 = 0x1, which is nonzero, so the adapter
        // is refreshed; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // If handleClick is null, the local variable stays null and rtvConfirm's listener
                // is cleared below. Otherwise the one cached adapter is created on first use and
                // retargeted.
                if (handleClick != null) {
                    // read handleClick::onCustomClick
                    handleClickHandleClickAndroi = (((mHandleClickHandleClickAndroi == null) ? (mHandleClickHandleClickAndroi = new ActivityBmSuccessBindingImpl.HandleClickListener()) : mHandleClickHandleClickAndroi).setValue(handleClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Installing a non-null adapter also makes rtvConfirm clickable, through
            // View.setOnClickListener.
            this.rtvConfirm.setOnClickListener(handleClickHandleClickAndroi);
        }
    }
    // Listener Stub Implementations
    public static class HandleClickListener implements View.OnClickListener {
        /**
         * Read only when a click arrives. The adapter is attached only while this is non-null.
         */
        private CustomClickListener value;
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through to the stored listener's onCustomClick.
            value.onCustomClick(arg0);
        }
        public ActivityBmSuccessBindingImpl.HandleClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returning null for a null target removes the listener when the result is passed
            // straight to setOnClickListener.
            return value == null ? null : this;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero local fields, so no observed
        // object exists.
        return false;
    }

}
