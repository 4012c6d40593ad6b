/*
 * Holds the video layout's views without binding any data. The ConstraintLayout root is slot 0,
 * and seven child views are located by id into slots 1 to 7. There are no variables and no
 * observed fields. As a result, executeBindings only resets the dirty flags, and callers work with
 * the views from the parent's fields.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.cn.nordabex.R;

public class VideoPlayBindingImpl extends VideoPlayBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each id to its slot in the bindings array. Slot 0 is left for the root, which is found
     * by its tag.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.activity_play, 1);
        viewsWithIds.put(R.id.video_player, 2);
        viewsWithIds.put(R.id.iv_roation, 3);
        viewsWithIds.put(R.id.iv_share, 4);
        viewsWithIds.put(R.id.tv_commnet, 5);
        viewsWithIds.put(R.id.tv_like, 6);
        viewsWithIds.put(R.id.iv_back, 7);
    }
    // views
    @android.support.annotation.NonNull
    private final ConstraintLayout constraintRoot;

    public VideoPlayBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private VideoPlayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
            );
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, then setRootTag attaches this binding to
        // the root.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a bind as pending. executeBindings reads no bits, so
                // hasPendingBindings is their only observer.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock is all a bind does here. hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
        // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
