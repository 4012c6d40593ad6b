/*
 * Binds the recharge layout and routes clicks from three views to one handler. The constructor
 * maps seven views, clears the lookup tags on the root and the clickable views, and requests a
 * rebind with the full-rebind bit set. setHandleClick raises bit 0. executeBindings takes a
 * snapshot of the mask, clears it, wraps the handler in a reused HandleClickListener, and sets
 * that same listener, or null, on actionButton, stvFirst and stvSecond together. The handler
 * receives the clicked View.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class ActivityReChargeBindingImpl extends ActivityReChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the three views without click wiring are found by id. Slots 1 to 3 (the two rows
        // and the button) are located by tag.
        sViewsWithIds.put(R.id.tv_simble, 4);
        sViewsWithIds.put(R.id.et_money, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: handleClick changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;
    /**
     * A single listener instance shared across passes; its handler field is replaced on every pass
     * where the handler is non-null.
     */
    private HandleClickListener listener;

    public ActivityReChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, stvFirst 1, stvSecond 2, actionButton 3, and slots 4 to 6 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityReChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table: etMoney 5, actionButton 3, stvFirst 1, stvSecond 2,
        // tvBalance 6, tvSimble 4.
        super(bindingComponent, root, 0, (EditText) bindings[5], (RadiusTextView) bindings[3], (SuperTextView) bindings[1], (SuperTextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three clickable views were located by tag, so their tags are cleared here.
        this.actionButton.setTag(null);
        this.stvFirst.setTag(null);
        this.stvSecond.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that attaches or clears the click listeners even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1. It is assigned rather than ORed, which works because
            // executeBindings tests both bits with 0x3.
            mDirtyFlags = 2;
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
        // Id 1 is handleClick. Returning false for other ids tells callers the variable was not
        // applied.
        if (1 == variableId) {
            setHandleClick((com.cn.nordabex.baselib.framework.base.view.CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable CustomClickListener HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized (this) {
            // Sets bit 0 under the lock; combined with a pending 2, the mask becomes 3 and still
            // yields one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules a pass rather than running one, so several setter calls collapse
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CustomClickListener handleClick = mHandleClick;
        HandleClickListener handleClickView20 = null;

        // Example: the mask is 1 after setHandleClick with a handler, and 1 & 3 = 1, so the
        // listener wraps it. A mask of 0 skips both blocks and leaves the listeners untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handleClick != null) {
                if (listener == null) {
                    listener = new HandleClickListener();
                }
                handleClickView20 = listener.setValue(handleClick);
            }
        }
        // All three views get the same object, so one handler receives every click.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(handleClickView20);
            this.stvFirst.setOnClickListener(handleClickView20);
            this.stvSecond.setOnClickListener(handleClickView20);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static class HandleClickListener implements android.view.View.OnClickListener{
        private CustomClickListener handler;

        public HandleClickListener setValue(CustomClickListener value) {
            this.handler = value;
            // A null handler yields null, so clearing the handler removes the views' listeners.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the handler can tell which of the three was pressed.
            this.handler.onCustomClick(arg0);
        }
    }
}
