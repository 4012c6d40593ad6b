/*
 * Concrete binding for layout_first_in that finds seventeen child views by id plus the root, and
 * keeps only a dirty flag because no variables are bound. The public constructor gathers the views
 * with mapBindings into an 18-slot array. The private constructor casts each slot into the
 * parent's parameter order, clears the root's tag, stores this binding on the root and requests a
 * first pass. executeBindings ends that pass by clearing the flag.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusFrameLayout;
import com.cn.nordabex.baselib.widget.view.RadiusRelativeLayout;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class LayoutFirstInBindingImpl extends LayoutFirstInBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids take slots 1 to 17, so slot 0 stays free for the root; adding a view means adding an
     * entry here and raising the array size passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.llayout_bottom, 1);
        viewsWithIds.put(R.id.rfl_one, 2);
        viewsWithIds.put(R.id.rfl_three, 3);
        viewsWithIds.put(R.id.rfl_four, 4);
        viewsWithIds.put(R.id.rfl_five, 5);
        viewsWithIds.put(R.id.llayout_san, 6);
        viewsWithIds.put(R.id.iv_one, 7);
        viewsWithIds.put(R.id.iv_three, 8);
        viewsWithIds.put(R.id.iv_four, 9);
        viewsWithIds.put(R.id.iv_five, 10);
        viewsWithIds.put(R.id.brl_content, 11);
        viewsWithIds.put(R.id.iv_pic, 12);
        viewsWithIds.put(R.id.iv_close, 13);
        viewsWithIds.put(R.id.tv_title, 14);
        viewsWithIds.put(R.id.tv_content, 15);
        viewsWithIds.put(R.id.tv_hint, 16);
        viewsWithIds.put(R.id.rtv_next, 17);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public LayoutFirstInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18
                , includedLayouts, viewsWithIds));
    }

    private LayoutFirstInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots: brlContent comes first in the parent's list but is
        // registered at slot 11, and rootLayout takes slot 0, which is the root itself.
        super(bindingComponent, root, 0
                , (RadiusRelativeLayout) bindings[11]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (RadiusFrameLayout) bindings[5]
                , (RadiusFrameLayout) bindings[4]
                , (RadiusFrameLayout) bindings[2]
                , (RadiusFrameLayout) bindings[3]
                , (RadiusTextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[14]);
        // There is no separate rootView field here, because rootLayout already holds slot 0; its
        // tag is cleared through that field before setRootTag records the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, since invalidateAll sets the flag
            // and only executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
        // The flags are read and zeroed in one locked step, so an invalidateAll on another thread
        // either lands before this swap or leaves a pending flag for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
