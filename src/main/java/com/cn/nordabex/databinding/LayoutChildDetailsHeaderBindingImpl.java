/*
 * Concrete binding for layout_child_details_header that finds its seven child views by id and
 * keeps only a dirty flag, since there are no expressions to evaluate. The public constructor
 * collects the views into an array with mapBindings. The private constructor casts each slot to
 * its field, stores this binding on the root and requests a first pass. executeBindings ends that
 * pass by clearing the flag.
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
import android.widget.TextView;

import com.cn.nordabex.R;

public class LayoutChildDetailsHeaderBindingImpl extends LayoutChildDetailsHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives each view id a slot from 1 to 7, leaving slot 0 for the root, so the array built by
     * mapBindings needs 8 entries.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iv_head, 1);
        viewsWithIds.put(R.id.iv_sex, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.tv_desc, 4);
        viewsWithIds.put(R.id.empty_retry_view, 5);
        viewsWithIds.put(R.id.no_data_img, 6);
        viewsWithIds.put(R.id.no_data_tx, 7);
    }

    @NonNull
    private final LinearLayout rootView;
    private long dirtyFlags = -1;

    public LayoutChildDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , includedLayouts, viewsWithIds));
    }

    private LayoutChildDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not read in order because the parent expects views in alphabetical order. For
        // example, tvName is registered at slot 3 but passed last, and emptyRetryView, at slot 5,
        // is passed first.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root; setRootTag then
        // records this binding on the root view.
        this.rootView.setTag(null);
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
            // Non-zero from construction until executeBindings runs, because invalidateAll sets
            // 0x1 and only executeBindings resets it.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
