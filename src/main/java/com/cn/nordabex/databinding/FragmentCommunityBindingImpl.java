/*
 * Concrete binding for fragment_community. The base class reads the tree into five slots: the root
 * LinearLayout at 0 and the four ids of the static table at 1 to 4. The private constructor casts
 * each slot into its typed field before marking itself dirty. With no variables or observed
 * fields, dirtyFlags only tells whether a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.viewline, 1);
        viewsWithIds.put(R.id.titleBar, 2);
        // The tab and pager ids are the same ones the child article layout's table uses, but here
        // they map to slots 3 and 4 instead of 1 and 2.
        viewsWithIds.put(R.id.stllayyout_type, 3);
        viewsWithIds.put(R.id.vp_choose_type, 4);
    }

    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 fills tabLayout, 2 fills titleBar, 1 fills viewLine and 4 fills viewPager,
        // following the parent constructor's parameter order.
        super(bindingComponent, root, 0, (SlidingTabLayout)bindings[3], (TitleBarView)bindings[2], (View)bindings[1], (NoScrollViewPager)bindings[4]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
