/*
 * Collects the exhibition details views once through mapBindings and passes them to
 * ArtExhibitionDetailsBinding. Every child view is found by id, so only the root's tag is cleared.
 * The layout has no binding expressions; the dirty flag exists only so hasPendingBindings reports
 * an invalidation until executeBindings clears it.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.SmoothScrollView;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner;

public class ArtExhibitionDetailsBindingImpl extends ArtExhibitionDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11; slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.tv_content_title, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.nsv_scroll_listener, 5);
        sViewsWithIds.put(R.id.srl_to_hide, 6);
        sViewsWithIds.put(R.id.iv_cover_image, 7);
        sViewsWithIds.put(R.id.iv_dismiss, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_transparent, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public ArtExhibitionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ArtExhibitionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // ivCoverImage comes from slot 7 and rvContent from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (SmoothScrollView) bindings[5]
            , (BGABanner) bindings[2]
            , (RelativeLayout) bindings[6]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so a single binding pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored. The argument is ignored and true is returned for any id.
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass consists only of reading and clearing the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
