/*
 * Concrete binding for layout_complain that routes clicks on its three TextViews and its separator
 * View to one CustomClickListener. mapBindings locates the views from their layout tags. The
 * handleClick variable arrives through setHandleClick or setVariable, and each change sets a dirty
 * bit and requests a rebind. executeBindings reads and clears the bits under the lock; if either
 * bit is set, it wraps the current listener in a reused ClickListener and installs it, or null, on
 * all four views.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class LayoutComplainBindingImpl extends LayoutComplainBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no view here is found by id; mapBindings fills all five slots from the tags the
     * views carry.
     */
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final LinearLayout rootView;
    /**
     * Bit 0x1 marks a new handleClick and bit 0x2 marks a full invalidation; the initial -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public LayoutComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , includedLayouts, viewsWithIds));
    }

    private LayoutComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and slots 1 to 4 hold separatorView, textViewThree, textViewOne and
        // textViewTwo, so the casts reorder them to match the parent's parameter list.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Each view's tag is cleared after mapping, since mapBindings needed it only to place the
        // view in its slot.
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    public void setHandleClick(@Nullable CustomClickListener handleClick) {
        this.handleClick = handleClick;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to swap the flags out, so a bit
            // set here is either seen by the pending pass or kept for the next one.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the id that setVariable matches for handleClick,
        // before scheduling the rebind that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = this.handleClick;
        ClickListener handleClickListener = null;

        // Example: after setHandleClick only bit 0x1 is set, and 0x1 & 0x3 is non-zero, so the
        // listener is wrapped again; after invalidateAll, bit 0x2 alone takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handleClick != null) {
                // the listener instance is created once and reused
                ClickListener listener;
                if (this.clickListener == null) {
                    listener = new ClickListener();
                    this.clickListener = listener;
                } else {
                    listener = this.clickListener;
                }
                // handleClick has been checked non-null, so setValue returns the wrapper itself;
                // the same ClickListener instance is reused and only its target changes.
                handleClickListener = listener.setValue(handleClick);
            }
        }
        // When handleClick is null, handleClickListener stays null, and the calls below remove any
        // listener the four views had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textViewOne.setOnClickListener(handleClickListener);
            this.textViewTwo.setOnClickListener(handleClickListener);
            this.textViewThree.setOnClickListener(handleClickListener);
            this.separatorView.setOnClickListener(handleClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements View.OnClickListener {
        /**
         * The target that onClick forwards each click to; each setValue call replaces it.
         */
        private CustomClickListener customClickListener;

        public ClickListener setValue(CustomClickListener customClickListener) {
            this.customClickListener = customClickListener;
            // Returns null for a null target, so the result can go straight to setOnClickListener
            // and clear the views' listeners.
            return this.customClickListener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.customClickListener.onCustomClick(view);
        }
    }
    /**
     * Created the first time executeBindings needs it and then kept, so one wrapper serves every
     * view and every listener change.
     */
    private  ClickListener clickListener;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
