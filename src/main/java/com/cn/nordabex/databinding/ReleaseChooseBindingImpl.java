/*
 * Concrete binding for the release-choose layout: it maps the root and four choice TextViews into
 * an array, passes them up, and keeps a one-bit dirty flag. No variables are bound, so
 * executeBindings only clears the flag set by invalidateAll and read by hasPendingBindings.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;

public class ReleaseChooseBindingImpl extends ReleaseChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_choose_type_one, 1);
    sViewsWithIds.put(R.id.tv_choose_type_two, 2);
    sViewsWithIds.put(R.id.tv_choose_type_three, 3);
    sViewsWithIds.put(R.id.tv_choose_type_four, 4);
  }

  /**
   * All bits set until invalidateAll in the constructor replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public ReleaseChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 plus the four choice views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ReleaseChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes the public rootLayout field; the TextViews follow parameter order, so slot 4
    // (tv_choose_type_four) precedes slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // The root is reached through the rootLayout field here, since this class keeps no separate
    // root reference; its tag is cleared so no layout value remains.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id and stores nothing, since no variable exists.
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock pairs with invalidateAll, so a call arriving after this reset
      // leaves the flag set for another pass.
      mDirtyFlags = 0;
    }
  }
}
