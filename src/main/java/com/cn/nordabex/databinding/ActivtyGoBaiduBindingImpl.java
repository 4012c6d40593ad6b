/*
 * Concrete binding for activty_go_baidu. A static table maps each view id to a slot, the public
 * constructor has the base class walk the tree into a 14-slot array, and the private constructor
 * casts those slots into the typed fields. The binding has no variables or observed fields, so
 * dirtyFlags only tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;

public class ActivtyGoBaiduBindingImpl extends ActivtyGoBaiduBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers for views that carry an id. Slot 0 is kept for the root, which has no entry
     * here.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll narrows
     * the value to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.cv_1, 1);
        viewsWithIds.put(R.id.iv_cover_1, 2);
        viewsWithIds.put(R.id.tv_title_1, 3);
        viewsWithIds.put(R.id.tv_content_1, 4);
        viewsWithIds.put(R.id.cv_update, 5);
        viewsWithIds.put(R.id.iv_cover_update, 6);
        viewsWithIds.put(R.id.tv_title_update, 7);
        viewsWithIds.put(R.id.tv_content_update, 8);
        viewsWithIds.put(R.id.cv_2, 9);
        viewsWithIds.put(R.id.iv_cover_2, 10);
        viewsWithIds.put(R.id.tv_title_2, 11);
        viewsWithIds.put(R.id.tv_content_2, 12);
        viewsWithIds.put(R.id.tv_content, 13);
    }

    public ActivtyGoBaiduBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 id slots filled from the table, giving indices 0 through
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private ActivtyGoBaiduBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, slot 9 (cv_2) becomes cv2 and slot
        // 13 (tv_content) becomes tvContent. Any change to the table must be matched here.
        super(bindingComponent, root, 0, (CardView)bindings[1], (CardView)bindings[9], (CardView)bindings[5], (ImageView)bindings[2], (ImageView)bindings[10], (ImageView)bindings[6], (TextView)bindings[13], (TextView)bindings[4], (TextView)bindings[12], (TextView)bindings[8], (TextView)bindings[3], (TextView)bindings[11], (TextView)bindings[7]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set; the value itself is not kept.
        boolean variableSet = true;
        return variableSet;
    }
}
