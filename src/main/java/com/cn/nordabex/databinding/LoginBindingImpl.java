/*
 * Concrete binding for activity_login that routes clicks on five views (loginButton, tvRegister,
 * tvForgetPwd, tvAgreement and tvLoginHint) to a single CustomClickListener. setHandleClick stores
 * the listener, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags under the lock. If bit 0x1 or 0x2 is set, it installs a shared HandleClickListener
 * adapter on all five views, or clears their listeners when handleClick is null. invalidateAll
 * sets bit 0x2, so the first pass after construction also runs this wiring. The adapter is created
 * once and reused on later passes.
 */
package com.cn.nordabex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class LoginBindingImpl extends LoginBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar and the two input fields are looked up by id, in slots 6 to 8. Slots
        // 1 to 5 go to the five clickable views, which mapBindings finds through their layout
        // tags; those tags are cleared in the constructor.
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.et_login_phone, 7);
        sViewsWithIds.put(R.id.et_login_pwd, 8);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mRootLayout;
    private HandleClickListener listener;

    public LoginBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The array size of 9 covers slot 0 (the root) through slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the tags that mapBindings used to find the clickable views, after their
        // references are stored.
        this.loginButton.setTag(null);
        this.tvRegister.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvLoginHint.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the listener state is applied even if
        // setHandleClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits rather than OR-ing with them. executeBindings
                // still wires listeners, because it tests both bits with mask 0x3.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the same id this class passes to notifyPropertyChanged for handleClick. Any
        // other id returns false, so the caller knows the value was not consumed. A value that is
        // not a CustomClickListener fails the cast.
        if (1 == variableId) {
            setHandleClick((CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@android.support.annotation.Nullable CustomClickListener handleClick) {
        // The field is written before the flag is set. executeBindings reads the flags first and
        // the field afterwards, so it sees the new listener.
        this.handleClick = handleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of id 1, then schedules executeBindings through
        // requestRebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five views receive the same adapter state during one
        // pass.
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = this.handleClick;

        // Mask 0x3 combines bit 0x1 (handleClick set) and bit 0x2 (invalidateAll). For example,
        // right after construction the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the
        // wiring runs.
        if ((dirtyFlags & 0x3L) != 0) {

            HandleClickListener handleClickAndroidViewViewOnClickListener = null;
            // With a null listener the adapter stays null, and each setOnClickListener below
            // removes the view's click listener.
            if (handleClick != null) {
                HandleClickListener handleClickAndroidViewViewOnClickListenerTemp = listener;

                // Created lazily and kept in the listener field, so repeated passes reuse one
                // adapter and only swap its target.
                if (handleClickAndroidViewViewOnClickListenerTemp == null) {
                    handleClickAndroidViewViewOnClickListenerTemp = new HandleClickListener();
                    listener = handleClickAndroidViewViewOnClickListenerTemp;
                }
                handleClickAndroidViewViewOnClickListener = handleClickAndroidViewViewOnClickListenerTemp.setValue(handleClick);
            }

            // The same adapter instance serves all five views; the clicked view is passed through
            // to onCustomClick.
            this.loginButton.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.tvForgetPwd.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.tvAgreement.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.tvLoginHint.setOnClickListener(handleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HandleClickListener implements android.view.View.OnClickListener{
        private CustomClickListener value;
        public HandleClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Within this binding, the adapter is put on views only after setValue received a
            // non-null listener.
            this.value.onCustomClick(view);
        }
    }
    // dirty flag values
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
