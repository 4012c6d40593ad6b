/*
 * Concrete binding for activity_goods_details. It gathers the root LinearLayout and three views
 * found by id into a four-slot array, then passes them to the base class. No variables or observed
 * fields are bound, so executeBindings only clears the dirty flags. Those flags exist just to
 * report a pending first rebind through hasPendingBindings.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class GoodsDetailsBindingImpl extends GoodsDetailsBinding {

  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @android.support.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cn.nordabex.R.id.titleBar, 1);
    // Slots 1 to 3 map ids to the constructor arguments; the root takes slot 0, which gives four
    // slots in mapBindings.
    sViewsWithIds.put(com.cn.nordabex.R.id.banner_goods_details, 2);
    sViewsWithIds.put(com.cn.nordabex.R.id.tv_toconfim_order, 3);
  }
  // views
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public GoodsDetailsBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GoodsDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matches the base constructor: the banner from slot 2, the title bar from slot 1 and
    // the confirm-order text from slot 3.
    super(bindingComponent, root, 0
        , (com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit so hasPendingBindings stays true until the first scheduled pass resets
        // the flags.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting the flags to 0 is what makes hasPendingBindings return false after the first
      // pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (localFieldCount 0), so no field change is ever
    // reported.
    return false;
  }
}
