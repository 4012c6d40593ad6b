/*
 * Concrete binding for fragment_choose_lable. The base class scans the tree into a six-slot array:
 * the root LinearLayout at 0, a FrameLayout with no id at 1, and the four ids from the static
 * table at 2 to 5. The private constructor casts these into the typed fields. No variables or
 * observed fields exist, so dirtyFlags only records a pending rebind: invalidateAll sets it to 1,
 * hasPendingBindings tests it and executeBindings resets it to 0.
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
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public class FragmentChooseLableBindingImpl extends FragmentChooseLableBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;

    static {
        viewsWithIds.put(R.id.titleBar, 2);
        viewsWithIds.put(R.id.esv_main, 3);
        viewsWithIds.put(R.id.rv_choose_lable, 4);
        // rtv_confim in slot 5 becomes confirmButton, and rv_choose_lable in slot 4 becomes
        // rvChooseLabel.
        viewsWithIds.put(R.id.rtv_confim, 5);
    }

    public FragmentChooseLableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private FragmentChooseLableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 first, then 5, 4
        // and 2.
        super(bindingComponent, root, 0, (View)bindings[3], (RadiusTextView)bindings[5], (RecyclerView)bindings[4], (View)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout)bindings[1];
        // The FrameLayout's tag is cleared the same way as the root's. It has no public field
        // because it has no entry in the table.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with value 1 and queues the first bind.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
