/*
 * Binds the comment layout to the TextDetailsBinding superclass. One mapBindings pass fills a
 * seven-slot array: slots 2 to 6 by view id, and slots 0 and 1 by binding tag. The constructor
 * passes slots 2 to 6 up, while keeping the root LinearLayout and a FrameLayout locally. The
 * handleClick variable, id 1, is accepted through setVariable and stored by setHandleClick. A
 * dirty-flag word under the object lock records pending work: invalidateAll sets bit 0x2, and
 * executeBindings reads it and clears it.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusEditText;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * DataBinder impl
 */
public class CommentBindingImpl extends TextDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * esv_main maps to 2, ptr_layout to 3, rv_content to 4, ret_comment_content to 5 and rtv_send
     * to 6. The superclass receives them in the order 2, 3, 5, 6, 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.esv_main, 2);
        sViewsWithIds.put(R.id.ptr_layout, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.ret_comment_content, 5);
        sViewsWithIds.put(R.id.rtv_send, 6);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final FrameLayout mContentFrame;

    private long mDirtyFlags = -1L;

    public CommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (PtrFrameLayout) bindings[3], (RadiusEditText) bindings[5], (RadiusTextView) bindings[6], (RecyclerView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentFrame = (FrameLayout) bindings[1];
        this.mContentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction, only bit 0x2 is ever set in this class, and executeBindings
            // resets the word to 0.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For example, setVariable(1, listener) stores the listener and returns true, while
        // setVariable(2, x) stores nothing and returns false. Passing an object that is not a
        // CustomClickListener for id 1 throws ClassCastException.
        if (1 == variableId) {
            this.setHandleClick((CustomClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable CustomClickListener HandleClick) {
        // Stores the field only; it sets no dirty bit and requests no rebind.
        this.mHandleClick = HandleClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
