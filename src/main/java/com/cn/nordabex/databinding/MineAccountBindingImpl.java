/*
 * Connects one CustomClickListener to the four buttons of the account layout. setHandleClick, or
 * setVariable with id 1, stores the handler, sets dirty bit 0x1, notifies property 1 and requests
 * a rebind. invalidateAll sets bit 0x2 instead. executeBindings runs its listener work for either
 * bit: it wraps the handler in a reused ClickListener and installs it on all four buttons, or
 * installs null when there is no handler. The dirty flags are the state these methods share, and
 * they are read and written under the instance lock.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class MineAccountBindingImpl extends MineAccountBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the balance text has an id and sits in slot 5. The buttons in slots 1 to 4 are
        // placed by mapBindings from their binding tags.
        sViewsWithIds.put(R.id.tv_balance, 5);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    // listeners
    private ClickListener clickListener;

    public MineAccountBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Six slots: the root, four buttons and the balance text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: rechargeButton from 4, withdrawButton from 1, transferButton from
        // 2, exchangeButton from 3 and balanceText from 5.
        super(bindingComponent, root, 0
            , (RadiusTextView) bindings[4]
            , (RadiusTextView) bindings[1]
            , (RadiusTextView) bindings[2]
            , (RadiusTextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags used while mapping, so each view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.rechargeButton.setTag(null);
        this.withdrawButton.setTag(null);
        this.transferButton.setTag(null);
        this.exchangeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not tied to any variable. It only forces the next pass, and because it
                // falls inside mask 0x3, executeBindings resets the listeners.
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
        // Id 1 is the handleClick property, the same id notified in setHandleClick. Any other id
        // returns false. A non-null value that is not a CustomClickListener throws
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
    public void setHandleClick(@android.support.annotation.Nullable CustomClickListener HandleClick) {
        this.handleClick = HandleClick;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees the change.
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
        // The field is read once, so the whole pass works with a single handler.
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = this.handleClick;
        android.view.View.OnClickListener handleClickOnCustomClickAndroidViewViewOnClickListenerNull = null;

        // Mask 0x3 covers the handleClick bit 0x1 and the invalidateAll bit 0x2. For example,
        // after setHandleClick dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // When handleClick is null the local stays null, and all four buttons have their
                // click listener removed.
                if (handleClick != null) {
                    // read handleClick.onCustomClick(@android.support.annotation.NonNull android.view.View)
                    if (clickListener == null) {
                        clickListener = new ClickListener();
                    }
                    handleClickOnCustomClickAndroidViewViewOnClickListenerNull = clickListener.setValue(handleClick);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rechargeButton.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.withdrawButton.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.transferButton.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.exchangeButton.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private CustomClickListener value;
        /**
         * Returns null for a null value so no listener is installed. executeBindings calls this
         * only with a non-null handler, so any attached listener has a value.
         */
        public ClickListener setValue(CustomClickListener value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so a single handler can tell the four buttons apart
            // by the view it receives.
            this.value.onCustomClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
    flag mapping end*/
}
