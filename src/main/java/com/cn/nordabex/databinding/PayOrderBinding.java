/*
 * Binds the payment layout and connects a single click handler to its confirm view. Setting
 * variable id 1 goes through setHandleClick, which stores the handler, raises dirty bit 0x1,
 * notifies observers and schedules a rebind; invalidateAll raises bit 0x2 instead. executeBindings
 * takes and clears the flags under the object's lock. When either bit is set, it wraps the handler
 * in a cached ClickListener and installs that on rtvConfirm, or installs null if there is no
 * handler.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusRadioButton;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class PayOrderBinding extends ActivityChildBmPayBinding  {

    // Included layouts
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed. Slot 1 is cast to RadiusTextView in the constructor and
        // later receives the click listener.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.rg_choose_paystyle, 4);
        sViewsWithIds.put(R.id.rrb_balance_pay, 5);
        sViewsWithIds.put(R.id.rrb_wechat_pay, 6);
        sViewsWithIds.put(R.id.rrb_alipay, 7);
    }
    // 0x1: handleClick changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;

    public PayOrderBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 8 is the array length, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PayOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. Slot 4 is
        // the RadioGroup, and slots 7, 5 and 6 are the three RadiusRadioButtons, so each cast must
        // match the view actually in that slot.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[4]
            , (RadiusRadioButton) bindings[7]
            , (RadiusRadioButton) bindings[5]
            , (RadiusRadioButton) bindings[6]
            , (RadiusTextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 carries the click binding, so, like the root, its tag is cleared once the view
        // has been mapped.
        this.rtvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1. That changes nothing,
                // because executeBindings treats 0x1 and 0x2 the same way.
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
        // Only id 1 is handled. Any other id leaves the binding as it was and returns false.
        if (1 == variableId) {
            // A non-null value of another type causes a ClassCastException here.
            setHandleClick((CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@android.support.annotation.Nullable CustomClickListener HandleClick) {
        // The field is written before the flag is raised, so the pass triggered by this call reads
        // the new handler.
        this.handleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 1 first; requestRebind then schedules
        // executeBindings.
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
        // The field is read once, so the whole pass uses a single handler value.
        CustomClickListener HandleClick = this.handleClick;
        ClickListener handleClickClick = null;

        // Mask 0x3 covers both bits. Just after construction the flags are 0x2; after
        // setHandleClick they are 0x3. Both values pass this test, while 0 skips the work
        // entirely.
        if ((dirtyFlags & 0x3L) != 0) {
        
            // With a null handler, the confirm view ends up with no listener at all rather than a
            // wrapper around null.
            if(HandleClick == null) {
                handleClickClick = null;
            } else {
                // The wrapper is created on the first pass and reused afterwards; later passes
                // only swap its target.
                handleClickClick = clickListener;
                if (clickListener == null) {
                    handleClickClick = new ClickListener();
                    clickListener = handleClickClick;
                }
                handleClickClick.setValue(HandleClick);
            }
        }
        // Uses the same mask as the block above, so the listener installed is the one just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rtvConfirm.setOnClickListener(handleClickClick);
        }
    }
    // Listener Stub Implementations
        private ClickListener clickListener;

    /**
     * Adapts View's click callback to CustomClickListener by passing the clicked view on to
     * onCustomClick.
     */
    public static class ClickListener implements View.OnClickListener{
        private CustomClickListener value;
        public ClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returns null for a null target, so a chained call yields no listener.
            // executeBindings does not use this return value.
            return value == null ? null : this;
        }
       @Override
       public void onClick(View arg0) {
   // Forwards to the target most recently passed to setValue.
   this.value.onCustomClick(arg0);
   }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
