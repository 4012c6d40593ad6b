/*
 * Routes clicks from ten views of the release user-center layout to one CustomClickListener
 * through a cached stub. The constructor maps a twelve-slot array, hands nine views and llayoutMsg
 * to the parent, and keeps the root and tvStatus itself. It then clears binding tags and schedules
 * a bind. setHandleClick sets bit 0x1 and invalidateAll sets 0x2. executeBindings swaps the flags
 * for zero under the lock and, when either bit is set, sets or clears the listener on all ten
 * views. llayoutMsg gets none.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class UserCenterReleaseBindingImpl extends UserCenterReleaseBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * llayout_msg is the only view located by id, in slot 11. The rest are located by tag.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.llayout_msg, 11);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout llayoutRoot;
    @android.support.annotation.NonNull
    private final TextView tvStatus;
    // listeners
    private UserCenterReleaseClickListener clickListener;

    public UserCenterReleaseBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Slot 0 is the root, 1 to 10 are tagged views and 11 is llayoutMsg, which gives twelve
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private UserCenterReleaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot for each view is specific to this layout and differs from the edit variant. For
        // example, tvName is slot 2 here and tvPhone is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.llayoutRoot = (android.widget.LinearLayout) bindings[0];
        this.llayoutRoot.setTag(null);
        // tvStatus, in slot 9, is kept privately and receives the same listener as the public
        // views.
        this.tvStatus = (android.widget.TextView) bindings[9];
        this.tvStatus.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvAddress.setTag(null);
        this.tvSex.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvSignature.setTag(null);
        this.tvLocation.setTag(null);
        this.tvHeadLabel.setTag(null);
        this.vDivider.setTag(null);
        // Registers this binding on the root view, then invalidateAll sets 0x2 and schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 drops other bits, but the 0x3 mask in executeBindings still rebinds
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after any setHandleClick, until executeBindings resets
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to setHandleClick, and other ids return false. A wrong value type for id 1
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setHandleClick((CustomClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@android.support.annotation.Nullable CustomClickListener HandleClick) {
        this.handleClick = HandleClick;
        synchronized(this) {
            // Bit 0x1 marks the handler changed without clearing a pending 0x2. For example, 0x2
            // OR 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed atomically, so a concurrent setHandleClick is
            // picked up by a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomClickListener handleClick = this.handleClick;
        UserCenterReleaseClickListener handleClickSetsvAndroidViewViewHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the local null, so the loop below removes every click
            // listener.
            if (handleClick != null) {
                // reuse the cached listener stub
                handleClickSetsvAndroidViewViewHandler = (clickListener == null ? (clickListener = new UserCenterReleaseClickListener()) : clickListener).setValue(handleClick);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One stub serves all ten views, and the clicked View is what the handler receives.
            // Attaching a non-null listener also makes the view clickable.
            this.tvStatus.setOnClickListener(handleClickSetsvAndroidViewViewHandler);
            this.tvName.setOnClickListener(handleClickSetsvAndroidViewViewHandler);
            this.tvPhone.setOnClickListener(handleClickSetsvAndroidViewViewHandler);
            this.tvAddress.setOnClickListener(handleClickSetsvAndroidViewViewHandler);
            this.tvSex.setOnClickListener(handleClickSetsvAndroidViewViewHandler);
            this.tvBirthday.setOnClickListener(handleClickSetsvAndroidViewViewHandler);
            this.tvSignature.setOnClickListener(handleClickSetsvAndroidViewViewHandler);
            this.tvLocation.setOnClickListener(handleClickSetsvAndroidViewViewHandler);
            this.tvHeadLabel.setOnClickListener(handleClickSetsvAndroidViewViewHandler);
            this.vDivider.setOnClickListener(handleClickSetsvAndroidViewViewHandler);
        }
    }
    // Listener Stub Implementations
    public static class UserCenterReleaseClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced by each setValue; every onClick forwards to it.
         */
        private CustomClickListener handler;
        public UserCenterReleaseClickListener setValue(CustomClickListener handler) {
            this.handler = handler;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on the handler being non-null, which holds because the stub is attached only
            // after a non-null setValue.
            this.handler.onCustomClick(arg0);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
