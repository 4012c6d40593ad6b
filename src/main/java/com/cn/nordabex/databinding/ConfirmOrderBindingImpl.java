/*
 * Wires a CustomClickListener to three rounded container views of the order layout.
 * setHandleClick, called directly or through setVariable with id 1, stores the listener, sets
 * dirty bit 0x1, notifies observers and schedules a rebind. executeBindings then runs when either
 * that bit or the full-rebind bit 0x2 is set. It wraps the listener in one reusable
 * HandleClickListener and attaches it to all three views. Dirty flags are read and written only
 * under the instance lock.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class ConfirmOrderBindingImpl extends ConfirmOrderBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only id-matched views are listed here. Slots 1 to 3 are filled from binding tags on
        // views without ids, and slot 0 is the root, which is why mapBindings is sized 10.
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_phone_num, 6);
        sViewsWithIds.put(R.id.tv_address_details, 7);
        sViewsWithIds.put(R.id.rv_goods_list, 8);
        sViewsWithIds.put(R.id.tv_total_price, 9);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private HandleClickListener clickListener;

    public ConfirmOrderBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cn.nordabex.baselib.widget.view.RadiusRelativeLayout) bindings[2]
            , (com.cn.nordabex.baselib.widget.view.RadiusLinearLayout) bindings[1]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // These views were found through their binding tags, so the tags are cleared once
        // resolved. Views matched by id in slots 4 to 9 keep their tags.
        this.radiusRelativeLayout.setTag(null);
        this.radiusLinearLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radiusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Because executeBindings tests the mask 0x3, the
                // first pass applies the click state even if setHandleClick was never called.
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
        // Id 1 is the same id setHandleClick reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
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
        this.handleClick = HandleClick;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setter that runs during this pass
            // sets a new bit and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = this.handleClick;
        HandleClickListener handleClickHandleClick = null;

        // After setHandleClick(l), flags are 0x1, and 0x1 & 0x3 is non-zero, so l is wrapped.
        // After setHandleClick(null), handleClickHandleClick stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handleClick != null) {
                // read handleClick::onCustomClick
                if (clickListener == null) {
                    clickListener = new HandleClickListener();
                }
                handleClickHandleClick = clickListener.setValue(handleClick);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null wrapper removes click handling from all three views together.
            this.radiusRelativeLayout.setOnClickListener(handleClickHandleClick);
            this.radiusLinearLayout.setOnClickListener(handleClickHandleClick);
            this.radiusTextView.setOnClickListener(handleClickHandleClick);
        }
    }
    // Listener Stub Implementations
    public static class HandleClickListener implements android.view.View.OnClickListener{
        private CustomClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public HandleClickListener setValue(CustomClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings installs this listener only after setValue with a non-null value, so
            // in that path value is set here.
            this.value.onCustomClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
