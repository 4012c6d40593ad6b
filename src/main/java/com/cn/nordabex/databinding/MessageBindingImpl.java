package com.cn.nordabex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;

public class MessageBindingImpl extends MessageBinding  {

    @android.support.annotation.ag
    private static final android.databinding.ViewDataBinding.b sIncludes;
    @android.support.annotation.ag
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.esv_main, 2);
        sViewsWithIds.put(R.id.ptr_layout, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    // views
    @android.support.annotation.af
    private final android.widget.LinearLayout mRootLayout;
    @android.support.annotation.af
    private final android.widget.FrameLayout mFrameLayout;

    public MessageBindingImpl(@android.support.annotation.ag android.databinding.k bindingComponent, @android.support.annotation.af View root) {
        this(bindingComponent, root, a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageBindingImpl(android.databinding.k bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFrameLayout = (android.widget.FrameLayout) bindings[1];
        this.mFrameLayout.setTag(null);
        a(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        c();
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
    public boolean setVariable(int variableId, @android.support.annotation.ag Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
