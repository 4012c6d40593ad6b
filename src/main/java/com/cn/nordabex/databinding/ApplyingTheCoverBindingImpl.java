/*
 * Concrete binding for activity_applying_the_cover that, besides locating its views, attaches the
 * handleClick listener to three clickable views. setHandleClick, or setVariable with id 1, stores
 * the listener and sets dirty bit 0x1, while invalidateAll sets bit 0x2. On a later rebind,
 * executeBindings clears the bits and gives rtvAction, stvSignArea and stvSignButton one shared
 * OnClickListener wrapper that forwards each click to the current listener. mDirtyFlags is the
 * shared state, guarded by the binding's own lock.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class ApplyingTheCoverBindingImpl extends ApplyingTheCoverBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are absent here: they hold the three click targets, whose tags are cleared
        // in the constructor, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.nordabex.R.id.et_white_name, 4);
        sViewsWithIds.put(com.cn.nordabex.R.id.tv_start_time, 5);
        sViewsWithIds.put(com.cn.nordabex.R.id.stv_cover_time, 6);
        sViewsWithIds.put(com.cn.nordabex.R.id.tv_cover_time, 7);
        sViewsWithIds.put(com.cn.nordabex.R.id.tv_cover_type, 8);
        sViewsWithIds.put(com.cn.nordabex.R.id.cl_choose_result, 9);
        sViewsWithIds.put(com.cn.nordabex.R.id.iv_cover, 10);
        sViewsWithIds.put(com.cn.nordabex.R.id.tv_name, 11);
        sViewsWithIds.put(com.cn.nordabex.R.id.tv_content, 12);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    // listeners
    private ApplyingTheCoverClickListener mHandleClickAndroidViewViewOnClickListener;

    public ApplyingTheCoverBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ApplyingTheCoverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: rtvAction is slot 3, stvSignArea slot 2 and
        // stvSignButton slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (EditText) bindings[4]
            , (ImageView) bindings[10]
            , (RadiusTextView) bindings[3]
            , (RadiusLinearLayout) bindings[6]
            , (RadiusLinearLayout) bindings[2]
            , (RadiusLinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags on the root and the three click targets. setRootTag then records
        // this binding on the root.
        this.rtvAction.setTag(null);
        this.stvSignArea.setTag(null);
        this.stvSignButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and it alone still meets the 0x3 mask in
                // executeBindings, so the first rebind attaches listeners.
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
        // Id 1 is handled as handleClick. Any other id returns false so the caller knows it was
        // not taken, and a value of another type fails the cast.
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
        // Assigned before the flag is set, so a rebind that sees the flag reads the new listener.
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that property 1 changed, then schedules a
        // rebind.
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
        CustomClickListener handleClick = mHandleClick;
        ApplyingTheCoverClickListener handleClickAndroidViewViewOnClickListener = null;

        // Either bit triggers reassignment. Example: flags are 0x1 after setHandleClick(l); 0x1 &
        // 0x3 is nonzero and l is non-null, so the shared wrapper is created on first use, reused
        // later, and its value set to l. With l null, the local stays null.
        if ((dirtyFlags & 0x3L) != 0 && handleClick != null) {
            if (mHandleClickAndroidViewViewOnClickListener == null) {
                mHandleClickAndroidViewViewOnClickListener = new ApplyingTheCoverClickListener();
            }
            handleClickAndroidViewViewOnClickListener = mHandleClickAndroidViewViewOnClickListener.setValue(handleClick);
        }
        // Runs even when handleClick is null, so passing null to setHandleClick removes the click
        // listeners from all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rtvAction.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.stvSignArea.setOnClickListener(handleClickAndroidViewViewOnClickListener);
            this.stvSignButton.setOnClickListener(handleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ApplyingTheCoverClickListener implements android.view.View.OnClickListener{
        /**
         * Adapts View.OnClickListener to CustomClickListener. Only its held value changes on each
         * rebind; the adapter object is kept.
         */
        private CustomClickListener value;
        public ApplyingTheCoverClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this adapter is installed, since executeBindings only
            // calls setValue with a non-null listener.
            this.value.onCustomClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
