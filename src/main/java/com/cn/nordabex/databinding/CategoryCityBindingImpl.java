/*
 * Fills the CategoryCityBinding fields from activity_category_city and keeps a single dirty bit,
 * since the layout has no binding expressions. Construction maps four slots, passes three of them
 * up, tags the root and schedules one rebind that only clears the flag.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.nordabex.R;

public class CategoryCityBindingImpl extends CategoryCityBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot indexes for the constructor, with slot 0 being the root LinearLayout. rv_choose_city
    // fills slot 2, which is passed as the ListView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.rv_choose_city, 2);
    sViewsWithIds.put(R.id.qlb_bar, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public CategoryCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CategoryCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in reverse slot order to match the parent's parameters: qlbBar is slot 3,
    // rvChooseCity slot 2 and titleBar slot 1.
    super(bindingComponent, root, 0
        , (com.cn.nordabex.baselib.widget.view.QuickLocationBar) bindings[3]
        , (android.widget.ListView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x1 and requests a rebind, so hasPendingBindings
    // reports true until that pass runs.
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
    // A pass only takes and clears the flag under the lock, because there is nothing to write to
    // the views.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
