/*
 * Connects the art class details layout to its binding. mapBindings finds the views once, and the
 * only binding expression routes buyButton clicks to the handleClick variable. mDirtyFlags tracks
 * pending work: bit 0x1 marks a new handleClick and bit 0x2 marks a full invalidation.
 * setHandleClick and invalidateAll set bits and request a rebind, and executeBindings consumes
 * them. A reused ArtClassDetailsClickListener adapts the CustomClickListener to a standard
 * OnClickListener, or yields null when no handler is set.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class ArtClassDetailsBindingImpl extends ArtClassDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_class_time, 6);
        sViewsWithIds.put(R.id.tv_buy_num, 7);
        sViewsWithIds.put(R.id.tv_prcie, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
        sViewsWithIds.put(R.id.web_class_desc, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;
    // listeners
    private ArtClassDetailsClickListener mCallback;

    public ArtClassDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the nine id-mapped views plus slot 0 for the root and slot 1 for
        // buyButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArtClassDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RadiusTextView) bindings[1]
            , (RecyclerView) bindings[9]
            , (View) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (WebView) bindings[10]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and buyButton.
        this.mRoot.setTag(null);
        this.buyButton.setTag(null);
        setRootTag(root);
        // mHandleClick is still null at this point, so the first binding pass installs a null
        // listener on buyButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone makes executeBindings redo every
                // binding and a pending 0x1 adds nothing.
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
        // Id 1 is the same id passed to notifyPropertyChanged in setHandleClick. Any other id
        // stores nothing and returns false.
        boolean variableSet = true;
        // 1 is the variable id of handleClick
        if (1 == variableId) {
            setHandleClick((CustomClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable CustomClickListener HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next pass.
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
        CustomClickListener handleClickAndroidViewViewOnClickListener = mHandleClick;
        ArtClassDetailsClickListener handleClickAndroidViewViewOnClickListenerSetValueAndroidViewViewOnClickListener = null;

        // The 0x3 mask reacts to either bit. Right after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the listener is applied even though handleClick was never set.
        if ((dirtyFlags & 0x3L) != 0) {

            if (handleClickAndroidViewViewOnClickListener != null) {
                // read handleClick::setValue(handleClickAndroidViewViewOnClickListener)
                if (mCallback == null) {
                    // The wrapper is created once and reused; later passes only swap the handler
                    // inside it.
                    mCallback = new ArtClassDetailsClickListener();
                    handleClickAndroidViewViewOnClickListenerSetValueAndroidViewViewOnClickListener = mCallback.setValue(handleClickAndroidViewViewOnClickListener);
                } else {
                    handleClickAndroidViewViewOnClickListenerSetValueAndroidViewViewOnClickListener = mCallback.setValue(handleClickAndroidViewViewOnClickListener);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When handleClick is null the value above stays null, so this call removes any
            // earlier click listener from the button.
            this.buyButton.setOnClickListener(handleClickAndroidViewViewOnClickListenerSetValueAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no observed field can ever require a
        // rebind.
        return false;
    }
    // Listener Stub Implementations

    public static class ArtClassDetailsClickListener implements android.view.View.OnClickListener {
        private CustomClickListener handleClick;
        //依赖注入
        public ArtClassDetailsClickListener setValue(CustomClickListener handleClick) {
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
