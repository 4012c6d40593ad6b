/*
 * Concrete binding for the market header layout: it collects the layout's views into one array,
 * hands them to the parent constructor and keeps a dirty flag for rebinding. The layout binds no
 * variables or expressions, so setVariable stores nothing, onFieldChange ignores every change and
 * executeBindings only clears the flag. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags and guard it with synchronized(this).
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;

public class MarketHeaderBindingImpl extends MarketHeaderBinding {

  /**
   * The layout includes no other binding layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root layout,
   * which is not in this map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rllayout_to_main, 1);
    sViewsWithIds.put(R.id.rlltop, 2);
    sViewsWithIds.put(R.id.tv_monty, 3);
    sViewsWithIds.put(R.id.tv_day, 4);
    sViewsWithIds.put(R.id.rllbottom, 5);
    sViewsWithIds.put(R.id.tv_apply_title, 6);
    sViewsWithIds.put(R.id.rll_to_art_exhibition, 7);
    sViewsWithIds.put(R.id.tv_month_two, 8);
    sViewsWithIds.put(R.id.tv_day_two, 9);
    sViewsWithIds.put(R.id.rllbottom_two, 10);
    sViewsWithIds.put(R.id.tv_apply_title_two, 11);
    sViewsWithIds.put(R.id.tv_hot, 12);
    sViewsWithIds.put(R.id.rv_hot_sale, 13);
    sViewsWithIds.put(R.id.tv_recommend, 14);
    sViewsWithIds.put(R.id.rv_rcommend_goods, 15);
    sViewsWithIds.put(R.id.tv_art_clumn, 16);
    sViewsWithIds.put(R.id.rv_art_column, 17);
    sViewsWithIds.put(R.id.stv_art_class_more, 18);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 1, so the binding
   * counts as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public MarketHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root at 0 plus the 18 ids mapped above at 1 to 18; adding an id to the map
    // needs this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private MarketHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: for example slot
    // 7 (rll_to_art_exhibition) comes first and slot 1 (rllayout_to_main) second. Local field
    // count 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (RadiusLinearLayout) bindings[7]
        , (RadiusLinearLayout) bindings[1]
        , (RadiusLinearLayout) bindings[5]
        , (RadiusLinearLayout) bindings[10]
        , (RadiusLinearLayout) bindings[2]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[15]
        , (SuperTextView) bindings[18]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[14]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    // Clears the root view's tag so it holds no leftover value from the layout.
    this.mRootLayout.setTag(null);
    // Records this binding on the root view so a later bind or lookup on that view finds it.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit this binding uses.
        mDirtyFlags = 1L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, including the initial -1, counts as pending.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id but keeps nothing, since no variable is read anywhere in
    // this binding.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under the lock, so an invalidateAll running concurrently either
    // lands before the reset and is covered by this pass, or after it and leaves the flag set for
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
