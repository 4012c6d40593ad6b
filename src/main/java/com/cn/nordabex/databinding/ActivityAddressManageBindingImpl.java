/*
 * Connects the address-management layout to its click handler by locating six views, tracking
 * changes in a bit mask and putting one reusable OnClickListener on the add button only. A handler
 * set through setHandleClick or setVariable with id 1 is stored, marked with bit 0x1 and followed
 * by a rebind request. executeBindings later reads and clears the mask under the lock and installs
 * the listener or removes it. The constructor's final invalidateAll sets the full-refresh bit so
 * the first pass runs with or without a handler.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class ActivityAddressManageBindingImpl extends ActivityAddressManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the id-bearing views are listed; slots 0 to 2 (root layout, frame, add button) are
        // found by mapBindings from their tags.
        sViewsWithIds.put(R.id.esv_main, 3);
        sViewsWithIds.put(R.id.ptr_layout, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;
    // variables
    private AddressManageClickListener clickListener;
    // dirty flags: 0x1 handleClick changed, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddressManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, each read once by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes addButton and slots 3 to 5 the id-bearing views, in the order the base
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[4]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The frame is kept here but never used by the bindings.
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // The tagged views lose their lookup tags once stored.
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means a full refresh; executeBindings treats it like a handler
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from any setter or invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 is rejected with false and leaves the handler unchanged.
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
        this.handleClick = HandleClick;
        synchronized(this) {
            // The OR keeps any full-refresh bit already pending, and the lock keeps the write from
            // racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property id 1, the handler's id in setVariable.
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
            // The mask is copied and zeroed atomically; changes made during this pass mark it
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = this.handleClick;

        AddressManageClickListener HandleClickAndroidViewViewOnClickListener = null;

        // Example: the first pass after construction has mask 0x2, 0x2 & 0x3 is nonzero, so the
        // listener is applied even if no handler has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A single listener instance is kept in clickListener and re-targeted on each pass
            // instead of being reallocated.
            if (handleClick != null) { HandleClickAndroidViewViewOnClickListener = ( ((clickListener == null) ? (clickListener = new AddressManageClickListener()) : clickListener).setValue(handleClick)); }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the handler is null this call clears the button's listener.
            this.addButton.setOnClickListener(HandleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AddressManageClickListener implements android.view.View.OnClickListener{
        private CustomClickListener value;
        public AddressManageClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Null in, null out, so the button ends up without a listener rather than with an
            // empty one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the handler's onCustomClick.
            this.value.onCustomClick(view);
        }
    }
}
