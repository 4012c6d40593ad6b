/*
 * Connects one click handler to six SuperTextView rows, using view fields and the handleClick
 * variable inherited from ActivityAddChildBinding. The constructor maps the view tree into a
 * nine-slot array, passes the views to the parent and calls invalidateAll, so a first bind is
 * scheduled. setHandleClick, or setVariable with id 1, stores the handler, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears the flags under the
 * instance lock. If bit 0x1 or 0x2 is set, it attaches one shared TitleBarSaveClickListener to all
 * six rows, or null when no handler is set.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class TitleBarSaveBindingImpl extends ActivityAddChildBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views are found by id rather than by binding tag, each with its slot in the bindings
     * array: titleBar goes in 7 and rtv_save in 8. The root is slot 0 and the tagged views fill 1
     * to 6.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.titleBar, 7);
        viewsWithIds.put(R.id.rtv_save, 8);
    }
    // views
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    private TitleBarSaveClickListener clickListener;

    public TitleBarSaveBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Nine slots cover indices 0 to 8, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private TitleBarSaveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views. The title bar and save views
        // are located by id, so they are not cleared here.
        this.rootLayout.setTag(null);
        this.superTextViewOne.setTag(null);
        this.superTextViewTwo.setTag(null);
        this.superTextViewThree.setTag(null);
        this.superTextViewFour.setTag(null);
        this.superTextViewFive.setTag(null);
        this.superTextViewSix.setTag(null);
        // Attaches this binding to the root view before invalidateAll schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and replaces any earlier bits. executeBindings
                // tests the mask 0x3, so this bit alone rewires all six rows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and again after
            // each setHandleClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the handleClick variable. Any other id returns false so the caller knows the
        // value was not taken. A non-CustomClickListener passed with id 1 fails the cast with
        // ClassCastException.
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
            // Bit 0x1 marks the handler as changed, and OR keeps any pending 0x2. For example,
            // right after construction the flags are 0x2, so setting a handler makes them 0x3.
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
            // The flags are copied and zeroed together under the lock. A change that arrives
            // during the bind then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomClickListener handleClick = this.handleClick;
        TitleBarSaveClickListener handleClickSetSuperTextViewOneAndroidViewViewHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a handler, the stub is created once, cached in clickListener and reused;
            // setValue returns it. With a null handler the views get null, and the stub keeps
            // whatever handler it held before.
            handleClickSetSuperTextViewOneAndroidViewViewHandler = ((handleClick) != null) ? (clickListener == null ? (clickListener = new TitleBarSaveClickListener()) : clickListener).setValue(handleClick) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six rows share one listener object. onCustomClick receives the clicked view, so
            // the handler must tell the rows apart by that view.
            this.superTextViewOne.setOnClickListener((handleClickSetSuperTextViewOneAndroidViewViewHandler == null) ? null : handleClickSetSuperTextViewOneAndroidViewViewHandler);
            this.superTextViewTwo.setOnClickListener((handleClickSetSuperTextViewOneAndroidViewViewHandler == null) ? null : handleClickSetSuperTextViewOneAndroidViewViewHandler);
            this.superTextViewThree.setOnClickListener((handleClickSetSuperTextViewOneAndroidViewViewHandler == null) ? null : handleClickSetSuperTextViewOneAndroidViewViewHandler);
            this.superTextViewFour.setOnClickListener((handleClickSetSuperTextViewOneAndroidViewViewHandler == null) ? null : handleClickSetSuperTextViewOneAndroidViewViewHandler);
            this.superTextViewFive.setOnClickListener((handleClickSetSuperTextViewOneAndroidViewViewHandler == null) ? null : handleClickSetSuperTextViewOneAndroidViewViewHandler);
            this.superTextViewSix.setOnClickListener((handleClickSetSuperTextViewOneAndroidViewViewHandler == null) ? null : handleClickSetSuperTextViewOneAndroidViewViewHandler);
        }
    }
    // Listener Stub Implementations
    public static class TitleBarSaveClickListener implements android.view.View.OnClickListener{
        /**
         * The handler is replaced on each setValue and called on every click.
         */
        private CustomClickListener handler;
        public TitleBarSaveClickListener setValue(CustomClickListener handler) {
            this.handler = handler;
            // Returning null for a null handler lets a caller pass the result straight to
            // setOnClickListener and remove the listener.
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here. The stub is only attached after setValue has stored a
            // non-null handler.
            this.handler.onCustomClick(arg0);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
