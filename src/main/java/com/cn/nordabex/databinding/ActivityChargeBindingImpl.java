/*
 * Concrete charge binding that, besides locating views, wires the bindable click handler to the
 * submit button. setHandleClick stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the mask. If bit 0x1 or the full-rebind bit 0x2 is set,
 * it wraps the handler in a reused OnClickListenerImpl and installs it on rtvSubmit. The mask is
 * shared by the setters and the binding pass and is guarded by synchronized(this).
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn.nordabex.R;

public class ActivityChargeBindingImpl extends ActivityChargeBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1, the submit button, is not listed here; mapBindings places it by the binding tag it
     * carries, which the constructor then clears.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_balance, 2);
        sViewsWithIds.put(R.id.et_money, 3);
        sViewsWithIds.put(R.id.rv_charge_money, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandleClickOnClickAndroidViewViewOnClickListener;

    public ActivityChargeBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 5 slots: the root, the submit button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // the amount field comes from slot 3 and the button from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on both bound views so that they hold no leftover tag after
        // setup.
        this.rtvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; because it overlaps the 0x3 test in
                // executeBindings, the click listener is reassigned on the next pass.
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
        // Id 1 is the handleClick property id, the same value setHandleClick passes to
        // notifyPropertyChanged; a value that is not a CustomClickListener throws
        // ClassCastException.
        if (1 == variableId) {
            setHandleClick((com.cn.nordabex.baselib.framework.base.view.CustomClickListener) variable);
        }
        else {
            // Returns false for any other id, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@android.support.annotation.Nullable com.cn.nordabex.baselib.framework.base.view.CustomClickListener HandleClick) {
        this.handleClick = HandleClick;
        synchronized(this) {
            // Raises the handleClick bit under the lock before requesting the rebind, so
            // executeBindings is sure to see it; for example, a mask of 0 becomes 0x1, and 0x1 &
            // 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 (handleClick) before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the mask and clears it under the lock; a setter that runs during
            // the pass sets bits in the fresh mask and triggers another rebind.
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with a single handler value.
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = this.handleClick;
        android.view.View.OnClickListener handleClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local listener stays null, and the button's click
                // listener is then cleared below.
                if (handleClick != null) {
                    // read handleClick::onCustomClick
                    handleClickOnClickAndroidViewViewOnClickListener = (((mHandleClickOnClickAndroidViewViewOnClickListener == null) ? (mHandleClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandleClickOnClickAndroidViewViewOnClickListener).setValue(handleClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Installs either the wrapper or null. The same wrapper instance is reused on every
            // pass, with its target replaced through setValue.
            this.rtvSubmit.setOnClickListener(handleClickOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the CustomClickListener that clicks are forwarded to; it is replaced through
         * setValue on each binding pass.
         */
        private com.cn.nordabex.baselib.framework.base.view.CustomClickListener value;
        public OnClickListenerImpl setValue(com.cn.nordabex.baselib.framework.base.view.CustomClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the clicked view to the handler's onCustomClick.
                value.onCustomClick(arg0); 
        }
    }
}
