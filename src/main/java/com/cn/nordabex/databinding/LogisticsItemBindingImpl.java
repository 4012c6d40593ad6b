/*
 * Fills an ActLogisticsBinding from a layout with six id-bearing views (an ImageView, four
 * TextViews and a RecyclerView) under a LinearLayout root. There are no bound variables or
 * expressions, so the dirty flag holds a single bit, set by invalidateAll and cleared by
 * executeBindings. The constructor maps seven slots, passes six to the parent in its parameter
 * order, tags the root and schedules the first rebind.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.nordabex.R;

public class LogisticsItemBindingImpl extends com.cn.nordabex.databinding.ActLogisticsBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot indexes used by the constructor. Slot 0 is the root and needs no entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.tv_log_status, 2);
    sViewsWithIds.put(R.id.tv_company, 3);
    sViewsWithIds.put(R.id.tv_number, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.rclView, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public LogisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LogisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is the parent's, not slot order: after iv_cover (slot 1) and rclView (slot 6) come
    // tv_company (3), tv_log_status (2), tv_number (4) and tv_phone (5).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and requests a rebind.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flag under the lock; there are no view writes to make.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
