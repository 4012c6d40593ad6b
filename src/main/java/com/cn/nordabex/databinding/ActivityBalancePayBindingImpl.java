/*
 * Concrete binding for the balance pay layout that connects the handleClick variable to clicks on
 * tvSubmit. setHandleClick, or setVariable with id 1, stores the listener, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes the flags under the lock and, if either bit is set,
 * wraps the listener in a reused HandleClickListener adapter and installs it; when the variable is
 * null it clears tvSubmit's click listener instead. invalidateAll sets bit 0x2 to force the same
 * pass.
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

public class ActivityBalancePayBindingImpl extends ActivityBalancePayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is not listed here: mapBindings places tvSubmit there from the layout itself, not
        // by id, and the constructor then clears its tag. Ids fill slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.piedit_safe_password, 3);
        sViewsWithIds.put(R.id.tv_pwd_is_correct, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private ActivityBalancePayBindingImpl.HandleClickListener mHandleClickHandleClickAndroi;

    // bit 0x1: handleClick changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityBalancePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, tvSubmit and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBalancePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cn.nordabex.baselib.widget.view.PasswordInputEdt) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on tvSubmit after mapping, in the same way as the root's.
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Because executeBindings tests the mask 0x3, this bit
                // alone re-applies the current listener, even if setHandleClick was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, handleClick, is recognised; any other id returns false so the caller can tell
        // that the variable does not exist here. A value of the wrong type throws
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
        this.mHandleClick = HandleClick;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit. For example, flags of 0x2 become 0x3, so a listener
            // set before the first pass still gets the full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, before the rebind is
        // scheduled.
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
        ActivityBalancePayBindingImpl.HandleClickListener handleClickHandleClickAndroi = null;

        // Example: after setHandleClick alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // adapter is refreshed. With flags of 0, the views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handleClick leaves the local variable null, so tvSubmit's click listener
                // is cleared below instead of keeping the old adapter. Otherwise the single cached
                // adapter is created on first use and retargeted through setValue.
                if (handleClick != null) {
                    // read handleClick::onCustomClick
                    handleClickHandleClickAndroi = (((mHandleClickHandleClickAndroi == null) ? (mHandleClickHandleClickAndroi = new ActivityBalancePayBindingImpl.HandleClickListener()) : mHandleClickHandleClickAndroi).setValue(handleClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setOnClickListener with a non-null adapter also makes tvSubmit clickable.
            this.tvSubmit.setOnClickListener(handleClickHandleClickAndroi);
        }
    }
    // Listener Stub Implementations
    public static class HandleClickListener implements View.OnClickListener {
        /**
         * The adapter is installed only while value is non-null, because setValue returns null for
         * a null target.
         */
        private CustomClickListener value;
        @Override
        public void onClick(View arg0) {
            // Forwards the click, together with the clicked view, to
            // CustomClickListener.onCustomClick.
            value.onCustomClick(arg0);
        }
        public ActivityBalancePayBindingImpl.HandleClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered (count 0 in the constructor), so
        // no observed object can trigger a rebind.
        return false;
    }

}
