/*
 * Builds the activity_setting binding. One mapBindings pass collects twelve slots: the root
 * LinearLayout at 0, the ten views that take a click listener at 1 to 10, and the titleBar view at
 * 11. A handler entering through setHandleClick or setVariable raises a dirty bit and schedules a
 * rebind. executeBindings later takes and clears the bits under the lock, then installs one shared
 * SettingClickListener on all ten views, or null when there is no handler.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class SettingBindingImpl extends SettingBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only titleBar is found by id, at slot 11; slots 1 to 10 are found through the tags the
        // library places on views that carry bindings.
        sViewsWithIds.put(R.id.titleBar, 11);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    private SettingClickListener mHandleClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public SettingBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: actionButton is slot 10, settingItemTwo 1,
        // settingItemEight 2, settingItemNine 3, settingItemFour 4, settingItemSeven 5,
        // settingItemThree 6, settingItemOne 7, settingItemSix 8, settingItemFive 9.
        super(bindingComponent, root, 0
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            , (View) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the lookup tags of the ten tagged views now that mapping is done.
        this.actionButton.setTag(null);
        this.settingItemOne.setTag(null);
        this.settingItemTwo.setTag(null);
        this.settingItemThree.setTag(null);
        this.settingItemFour.setTag(null);
        this.settingItemFive.setTag(null);
        this.settingItemSix.setTag(null);
        this.settingItemSeven.setTag(null);
        this.settingItemEight.setTag(null);
        this.settingItemNine.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding handles; any other id returns false and changes
        // nothing. A value that is not a CustomClickListener throws ClassCastException at the
        // cast.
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
        // The handler is stored before the bit is raised and the rebind scheduled, so the pass
        // that sees the bit reads the new value.
        this.mHandleClick = HandleClick;
        synchronized(this) {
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
        CustomClickListener handleClick = mHandleClick;
        SettingClickListener handleClickJavaLangObjectNull = null;

        // bit 0: handleClick changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            if (handleClick != null) {
                // One wrapper is created on first use and reused; setValue puts in the new handler
                // and returns the wrapper, so all ten views share one listener object.
                handleClickJavaLangObjectNull = (((mHandleClickListener == null) ? (mHandleClickListener = new SettingClickListener()) : mHandleClickListener).setValue(handleClick));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero with no
            // handler, so every view gets a null listener; a later setHandleClick(h) leaves 0x1,
            // and all ten views get the wrapper around h.
            this.actionButton.setOnClickListener(handleClickJavaLangObjectNull);
            this.settingItemOne.setOnClickListener(handleClickJavaLangObjectNull);
            this.settingItemTwo.setOnClickListener(handleClickJavaLangObjectNull);
            this.settingItemThree.setOnClickListener(handleClickJavaLangObjectNull);
            this.settingItemFour.setOnClickListener(handleClickJavaLangObjectNull);
            this.settingItemFive.setOnClickListener(handleClickJavaLangObjectNull);
            this.settingItemSix.setOnClickListener(handleClickJavaLangObjectNull);
            this.settingItemSeven.setOnClickListener(handleClickJavaLangObjectNull);
            this.settingItemEight.setOnClickListener(handleClickJavaLangObjectNull);
            this.settingItemNine.setOnClickListener(handleClickJavaLangObjectNull);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class SettingClickListener implements android.view.View.OnClickListener{
        private CustomClickListener value;
        public SettingClickListener setValue(CustomClickListener value) {
            this.value = value;
            // A null handler yields null, so the result can go straight to setOnClickListener to
            // remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view along, so one handler can tell the ten views apart.
            this.value.onCustomClick(view); 
        }
    }
}
