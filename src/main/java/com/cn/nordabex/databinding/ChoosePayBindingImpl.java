/*
 * Binds the payment choice layout to ActivityApprovePayBinding. mapBindings locates the views
 * once, and the one binding expression routes tvSubmit clicks to the handleClick variable.
 * mDirtyFlags tracks work: 0x1 marks a newly set handleClick and 0x2 a full invalidation.
 * setHandleClick and invalidateAll set bits and request a rebind, and executeBindings consumes
 * them. A reused ChoosePayClickListener adapts the CustomClickListener to a standard
 * OnClickListener, and tvSubmit gets null when no handler is set.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class ChoosePayBindingImpl extends ActivityApprovePayBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 7. Slot 0 is the root and slot 1 is a RadiusTextView found without
        // an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.rg_choose_paystyle, 4);
        sViewsWithIds.put(R.id.rrb_balance_pay, 5);
        sViewsWithIds.put(R.id.rrb_wechat_pay, 6);
        sViewsWithIds.put(R.id.rrb_alipay, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    // listeners
    private ChoosePayClickListener mCallback;

    public ChoosePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, slot 1 and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChoosePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[4]
            , (com.cn.nordabex.baselib.widget.view.RadiusRadioButton) bindings[7]
            , (com.cn.nordabex.baselib.widget.view.RadiusRadioButton) bindings[5]
            , (com.cn.nordabex.baselib.widget.view.RadiusRadioButton) bindings[6]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and tvSubmit.
        this.mRoot.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass applies whatever handleClick currently holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 matches the id passed to notifyPropertyChanged in setHandleClick. Other ids store
        // nothing and return false.
        boolean variableSet = true;
        // 1 is the variable id of handleClick
        if (1 == variableId) {
            setHandleClick((com.cn.nordabex.baselib.framework.base.view.CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable com.cn.nordabex.baselib.framework.base.view.CustomClickListener HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            // The bit is set under the lock executeBindings uses, so a change made while a pass
            // runs is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags atomically, so bits set afterwards trigger another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClickAndroidViewViewOnClickListener = mHandleClick;
        ChoosePayClickListener handleClickAndroidViewViewOnClickListenerSetValueAndroidViewViewOnClickListener = null;

        // The 0x3 mask reacts to either bit. After setHandleClick the flags hold 0x1, and 0x1 &
        // 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            if (handleClickAndroidViewViewOnClickListener != null) {
                // read handleClick::setValue(handleClickAndroidViewViewOnClickListener)
                if (mCallback == null) {
                   //创建点击实例
                    mCallback = new ChoosePayClickListener();
                    // The wrapper is created on first use and kept; later passes only replace the
                    // handler inside it.
                    handleClickAndroidViewViewOnClickListenerSetValueAndroidViewViewOnClickListener = mCallback.setValue(handleClickAndroidViewViewOnClickListener);
                } else {
                    handleClickAndroidViewViewOnClickListenerSetValueAndroidViewViewOnClickListener = mCallback.setValue(handleClickAndroidViewViewOnClickListener);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null handleClick leaves the value above null, which removes any listener tvSubmit
            // had.
            this.tvSubmit.setOnClickListener(handleClickAndroidViewViewOnClickListenerSetValueAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so field changes never trigger a rebind.
        return false;
    }
    // Listener Stub Implementations

    public static class ChoosePayClickListener implements android.view.View.OnClickListener {
        private CustomClickListener handleClick;
        //依赖注入
        public ChoosePayClickListener setValue(CustomClickListener handleClick) {
            this.handleClick = handleClick;
            return this.handleClick == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only installs this wrapper after setValue has stored a non-null
            // handler.
            handleClick.onCustomClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
