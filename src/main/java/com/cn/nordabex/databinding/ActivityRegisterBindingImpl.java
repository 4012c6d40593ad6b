/*
 * Binds the registration layout so that rtvUnused and btnSendCode share one click handler. The
 * constructor maps ten views, clears the tags on the root and the two buttons, and starts with the
 * full-rebind bit set. setHandleClick, or setVariable with id 1, marks bit 0 and schedules a pass.
 * executeBindings takes and clears the mask under the lock and, when either bit is set, assigns
 * the same HandleClickListener, or null, to both buttons. The text fields and the checkbox are
 * only exposed, never bound.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.baselib.widget.view.SendCodeButton;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 come from ids. Slot 1 (btnSendCode) and slot 2 (rtvUnused) have no entry
        // and are found by tag.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.et_register_phone, 4);
        sViewsWithIds.put(R.id.et_register_code, 5);
        sViewsWithIds.put(R.id.et_register_pwd, 6);
        sViewsWithIds.put(R.id.et_register_pwd_confim, 7);
        sViewsWithIds.put(R.id.cb_deal, 8);
        sViewsWithIds.put(R.id.tv_deal, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: handleClick changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;
    /**
     * Created lazily and then reused, so the buttons keep the same listener object across rebinds
     * while the wrapped handler changes.
     */
    private HandleClickListener listener;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two buttons and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table: cbDeal 8, code 5, phone 4, password 6, confirm 7, rtvUnused
        // 2, btnSendCode 1, titleBar 3, tvDeal 9.
        super(bindingComponent, root, 0, (CheckBox) bindings[8], (EditText) bindings[5], (EditText) bindings[4], (EditText) bindings[6], (EditText) bindings[7], (RadiusTextView) bindings[2], (SendCodeButton) bindings[1], (View) bindings[3], (TextView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rtvUnused.setTag(null);
        this.btnSendCode.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 1 set, so the buttons' listeners are settled even if no
        // handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; any pending bit 0 is absorbed because the rebind test uses 0x3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first pass clears the mask, and again after
            // any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is known; any other id returns false without side effects.
        if (1 == variableId) {
            setHandleClick((com.cn.nordabex.baselib.framework.base.view.CustomClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable CustomClickListener HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized (this) {
            // Bit 0 records a handler change, and the lock keeps it from being lost to a
            // concurrent snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and then zeroes the mask, so a setter racing with this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CustomClickListener handleClick = mHandleClick;
        HandleClickListener handleClickView13 = null;

        // Example: with the mask at 3 and a null handler, handleClickView13 stays null and both
        // buttons lose their listener. With a non-null handler, both get the shared wrapper.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handleClick != null) {
                if (listener == null) {
                    listener = new HandleClickListener();
                }
                handleClickView13 = listener.setValue(handleClick);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share the listener; the handler receives the clicked view to
            // distinguish them.
            this.rtvUnused.setOnClickListener(handleClickView13);
            this.btnSendCode.setOnClickListener(handleClickView13);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    public static class HandleClickListener implements android.view.View.OnClickListener {
        private CustomClickListener handler;

        public HandleClickListener setValue(CustomClickListener value) {
            this.handler = value;
            // Returning null for a null handler makes executeBindings clear the listeners rather
            // than install one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onCustomClick(arg0);
        }
    }
}
