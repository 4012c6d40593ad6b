/*
 * Concrete binding for the news-details header: it collects the layout's root and eleven id'd
 * views into an array once and passes them to the parent constructor. The layout binds no
 * variables, so executeBindings only clears the dirty flag that invalidateAll sets and
 * hasPendingBindings reads, all under synchronized(this).
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.flowlayout.TagFlowLayout;

public class NewsDetailsHeaderBindingImpl extends NewsDetailsHeaderBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to slot index; slot 0 is the root LinearLayout and is not listed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_header, 1);
    sViewsWithIds.put(R.id.tv_nick_name, 2);
    sViewsWithIds.put(R.id.tv_art_dnymic_title, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.flayout_video, 5);
    sViewsWithIds.put(R.id.jz_video_player, 6);
    sViewsWithIds.put(R.id.lllayout_img, 7);
    sViewsWithIds.put(R.id.llayout_add_web, 8);
    sViewsWithIds.put(R.id.tv_comment_num, 9);
    sViewsWithIds.put(R.id.tv_prise, 10);
    sViewsWithIds.put(R.id.tfl_tag, 11);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Starts with all bits set, so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public NewsDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: root at 0 plus the eleven ids at 1 to 11; the count must grow with the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private NewsDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor, for example slot 5 (flayout_video) first and slot 1
    // (iv_header) second, not slot order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[1]
        , (JzvdStd) bindings[6]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (TagFlowLayout) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root view, cast to LinearLayout; a different root type in the layout would
    // fail here with ClassCastException.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit used.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id without storing anything; the layout declares none.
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
    synchronized(this) {
      // Reading and clearing under the lock means a later invalidateAll sets the flag again and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
