/*
 * Concrete binding for activity_open_diamond_deal with no variables. The static id map lets
 * mapBindings put each view into a fixed slot of a seven-element array. From that array the
 * constructor hands six views to the base class and keeps the root LinearLayout for itself. The
 * dirty-flag long is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings, which changes no view.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class OpenDiamondDealBindingImpl extends OpenDiamondDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the ids here start at 1. Each slot number must agree with the
        // array size passed to mapBindings and with the index the constructor reads.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.web, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.llayout_bottom, 4);
        sViewsWithIds.put(R.id.rtv_cancel, 5);
        sViewsWithIds.put(R.id.rtv_confim, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public OpenDiamondDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the root in slot 0 plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OpenDiamondDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the base constructor's parameter order, not slot order. For example,
        // bindings[4], the llayout_bottom view, is passed first, and bindings[1], the titleBar
        // view, is passed fourth.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RadiusTextView) bindings[5]
            , (RadiusTextView) bindings[6]
            , (View) bindings[1]
            , (View) bindings[3]
            , (WebView) bindings[2]
            );
        // The root has no field in the base class, so this class keeps it from slot 0.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first requested rebind sees fully assigned fields.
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

    /**
     * Accepts any id and reports success without storing anything, because the layout has no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
