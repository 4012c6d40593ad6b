/*
 * Wires the add-new-address views to the click handler by locating the views once, keeping a bit
 * mask of pending changes, and setting one shared OnClickListener on radiusLayout and the save
 * button. Setting the handler, through setHandleClick or setVariable with id 1, stores it, sets
 * bit 0x1 and requests a rebind. The library later calls executeBindings, which takes and clears
 * the mask under the object's lock and applies the listener. The constructor ends with
 * invalidateAll, which sets the full-refresh bit and schedules the first pass even before any
 * handler exists.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class ActivityAddNewAddressBindingImpl extends ActivityAddNewAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array; slots 0 to 2 have no entry and are found
        // by mapBindings through their tags. Example: et_name goes to slot 3, which the
        // constructor passes on as etName.
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_address_area, 5);
        sViewsWithIds.put(R.id.et_address_details, 6);
        sViewsWithIds.put(R.id.rcb_set_default, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private AddNewAddressClickListener clickListener;
    // dirty flags: 0x1 handleClick changed, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddNewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indices 0 through 7 as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.cn.nordabex.baselib.widget.view.RadiusLinearLayout) bindings[1]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[2]
            , (com.cn.nordabex.baselib.widget.view.RadiusCheckBox) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the lookup tags from the tagged views now that they are held in fields.
        this.radiusLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSave.setTag(null);
        // Attaches this binding to the root view, so a later bind or getBinding on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, which the 0x3 test in
                // executeBindings treats like a handler change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the mask;
        // there are no child bindings to consult.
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
        // Id 1 is the only variable this layout knows; any other id returns false and changes
        // nothing. A value of another type fails the cast with ClassCastException.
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
            // Set under the lock so the bit cannot be lost while executeBindings reads and clears
            // the mask under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 here matches the id setVariable accepts for this handler.
        notifyPropertyChanged(1);
        // Only schedules the work; the views receive the new listener later, when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear, so a setter called after this point marks the mask again and gets
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = this.handleClick;

        AddNewAddressClickListener HandleClickAndroidViewViewOnClickListener = null;

        // 0x3 combines the handler bit and the full-refresh bit. Example: after setHandleClick the
        // mask is 0x1, 0x1 & 0x3 is nonzero, so the listener is rebuilt; with a mask of 0 no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener object is created on first use and then reused, only its target
            // changing; a null handler leaves the local listener null.
            if (handleClick != null) { HandleClickAndroidViewViewOnClickListener = ( ((clickListener == null) ? (clickListener = new AddNewAddressClickListener()) : clickListener).setValue(handleClick)); }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, so the handler tells them apart by the View it
            // receives; passing null removes any earlier listener.
            this.radiusLayout.setOnClickListener(HandleClickAndroidViewViewOnClickListener);
            this.btnSave.setOnClickListener(HandleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AddNewAddressClickListener implements android.view.View.OnClickListener{
        private CustomClickListener value;
        public AddNewAddressClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returns null for a null target, so the caller sets no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view straight to the handler.
            this.value.onCustomClick(view);
        }
    }
}
