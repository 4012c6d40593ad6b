/*
 * Connects one CustomClickListener to all thirteen rows of the profile layout. Calling
 * setHandleClick, or setVariable with id 1, stores the handler, sets dirty bit 0x1, notifies
 * property 1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings acts on either
 * bit: it wraps the handler in a reused ClickListener and sets that same listener on every row, or
 * sets null on every row when no handler is present. mDirtyFlags is the state these methods share,
 * and it is accessed under the instance lock.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class MineProfileBindingImpl extends MineProfileBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title bar has an id and sits in slot 14. The rows fill slots 1 to 13, placed by
        // mapBindings from their binding tags.
        sViewsWithIds.put(R.id.titleBar, 14);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    // listeners
    private ClickListener clickListener;

    public MineProfileBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Fifteen slots: the root in 0, thirteen rows in 1 to 13 and the title bar in 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parameter order. For example, avatarItem takes slot 10,
        // nicknameItem 9, emailItem 1, aboutItem 4 and bankItem 13.
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[10]
            , (SuperTextView) bindings[9]
            , (SuperTextView) bindings[7]
            , (SuperTextView) bindings[11]
            , (SuperTextView) bindings[8]
            , (SuperTextView) bindings[1]
            , (SuperTextView) bindings[2]
            , (SuperTextView) bindings[3]
            , (SuperTextView) bindings[6]
            , (SuperTextView) bindings[13]
            , (SuperTextView) bindings[12]
            , (SuperTextView) bindings[5]
            , (SuperTextView) bindings[4]
            , (View) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags left from mapping on the root and every row, freeing each view's tag for
        // other use. The title bar keeps its tag untouched.
        this.mboundView0.setTag(null);
        this.avatarItem.setTag(null);
        this.nicknameItem.setTag(null);
        this.genderItem.setTag(null);
        this.birthdayItem.setTag(null);
        this.phoneItem.setTag(null);
        this.emailItem.setTag(null);
        this.addressItem.setTag(null);
        this.signatureItem.setTag(null);
        this.idCardItem.setTag(null);
        this.bankItem.setTag(null);
        this.passwordItem.setTag(null);
        this.logoutItem.setTag(null);
        this.aboutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable. It only marks a full rebind, and mask 0x3 in
                // executeBindings includes it.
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
        // Id 1 is the handleClick property, matching notifyPropertyChanged(1). Other ids return
        // false, and a wrongly typed value throws ClassCastException at the cast.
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
            // The flag is set before requestRebind so the scheduled pass sees it.
            // notifyPropertyChanged lets observers of property 1 react to the new handler.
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
            // The flags are snapshotted and cleared under the lock, so a setHandleClick arriving
            // during this pass marks a fresh pass.
            mDirtyFlags = 0;
        }
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = this.handleClick;
        android.view.View.OnClickListener handleClickOnCustomClickAndroidViewViewOnClickListenerNull = null;

        // For example, right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2. The
        // listeners are therefore applied even before any handler is set, leaving every row with
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local stays null, and every row's click listener is
                // cleared.
                if (handleClick != null) {
                    // read handleClick.onCustomClick(@android.support.annotation.NonNull android.view.View)
                    if (clickListener == null) {
                        clickListener = new ClickListener();
                    }
                    handleClickOnCustomClickAndroidViewViewOnClickListenerNull = clickListener.setValue(handleClick);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener object goes on all thirteen rows. Which row was tapped is known
            // only from the view passed to onCustomClick.
            this.avatarItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.nicknameItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.genderItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.birthdayItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.phoneItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.emailItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.addressItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.signatureItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.idCardItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.bankItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.passwordItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.logoutItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
            this.aboutItem.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListenerNull);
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
         * Returning null for a null value prevents installing a listener with nothing to call.
         * executeBindings reaches this only with a non-null handler.
         */
        public ClickListener setValue(CustomClickListener value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped row as the argument, so the handler can branch on the view it
            // receives.
            this.value.onCustomClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
    flag mapping end*/
}
