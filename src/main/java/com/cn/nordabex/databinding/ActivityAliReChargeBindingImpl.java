/*
 * Wires the layout's tvTip and tvSubmit text views to the click handler. Views are located once
 * through mapBindings, changes are kept in a bit mask, and executeBindings applies one shared
 * OnClickListener to both views whenever the handler bit or the full-refresh bit is set.
 * setHandleClick and setVariable with id 1 store the handler, mark bit 0x1 and request a rebind.
 * The mask is always read and cleared under the object's lock so concurrent setters are not lost.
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

public class ActivityAliReChargeBindingImpl extends ActivityAliReChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-bearing views take slots 3 to 6; slots 0 to 2 (root layout, tvTip, tvSubmit) are
        // located by tag.
        sViewsWithIds.put(R.id.et_zhifubaoName, 3);
        sViewsWithIds.put(R.id.et_zhifubao, 4);
        sViewsWithIds.put(R.id.et_account, 5);
        sViewsWithIds.put(R.id.tv_rest, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private AliReChargeClickListener clickListener;
    // dirty flags: 0x1 handleClick changed, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAliReChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAliReChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot plan: slot 1 is tvTip and slot 2 tvSubmit, while the input fields
        // come from slots 3 to 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tag-located views lose their lookup tags once held in fields.
        this.tvTip.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh is bit 0x2, so this also forgets any pending handler bit, which the
                // 0x3 test covers anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching the handler; a wrong value type throws
        // ClassCastException at the cast.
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
            // Guarded by the same lock executeBindings uses when it clears the mask.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the handler's id, matching setVariable.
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
            // After this, a concurrent setter sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = this.handleClick;

        AliReChargeClickListener HandleClickAndroidViewViewOnClickListener = null;

        // Example: mask 0x1 or 0x2 both pass this test since each shares a bit with 0x3; only a
        // mask of 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // Reuses clickListener across passes, changing only its target; a null handler keeps
            // the local listener null.
            if (handleClick != null) { HandleClickAndroidViewViewOnClickListener = ( ((clickListener == null) ? (clickListener = new AliReChargeClickListener()) : clickListener).setValue(handleClick)); }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener serves both views, so the handler distinguishes them by the View
            // argument.
            this.tvTip.setOnClickListener(HandleClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(HandleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AliReChargeClickListener implements android.view.View.OnClickListener{
        private CustomClickListener value;
        public AliReChargeClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returns null when the target is null, which leads the views to have their listeners
            // removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the handler with the view that was clicked.
            this.value.onCustomClick(view);
        }
    }
}
