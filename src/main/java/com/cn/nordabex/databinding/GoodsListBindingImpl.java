/*
 * Concrete binding for activity_goods_list. One mapBindings walk fills six slots: the root
 * LinearLayout, a tagged FrameLayout kept privately, and four views found by id. The constructor
 * passes the public views to the base class, clears the binding tags and schedules the first pass.
 * Nothing is bound from variables or observables, so the dirty flags only track that pending pass.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class GoodsListBindingImpl extends GoodsListBinding {

  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @android.support.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cn.nordabex.R.id.titleBar, 2);
    sViewsWithIds.put(com.cn.nordabex.R.id.esv_main, 3);
    sViewsWithIds.put(com.cn.nordabex.R.id.ptr_layout, 4);
    // Slots 2 to 5 come from these ids; slot 0 is the root and slot 1 is the FrameLayout found by
    // its binding tag.
    sViewsWithIds.put(com.cn.nordabex.R.id.vp_community_change_type, 5);
  }
  // views
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;
  @android.support.annotation.NonNull
  private final android.widget.FrameLayout contentFrame;

  private long mDirtyFlags = -1;

  public GoodsListBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GoodsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor: esv_main from slot 3 becomes nestedScrollView,
    // ptr_layout from 4 becomes refreshLayout, the title bar comes from 2 and
    // vp_community_change_type from 5 becomes communityTypeList.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[4]
        , (android.view.View) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // contentFrame is held only inside this class; the base type exposes no field for it.
    this.contentFrame = (android.widget.FrameLayout) bindings[1];
    // Its binding tag is cleared like the root's, leaving the view tag free for other uses.
    this.contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough to mark the first pass as pending.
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
      // Clearing the flags ends the pending state, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (localFieldCount is 0), so this never asks for a rebind.
    return false;
  }
}
