/*
 * Binds the activity_certification_baidu layout to the seventeen view fields of
 * CertificationBaiduBinding and keeps one dirty bit, since no expressions or variables are bound.
 * Construction maps eighteen slots and reorders them into the parent's alphabetical parameter
 * list. It then tags the root and requests one rebind, which only clears the flag.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.nordabex.R;

public class CertificationBaiduBindingImpl extends CertificationBaiduBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers run from 1 through 17 in the order of these puts, and slot 0 is the root
    // LinearLayout. The constructor relies on these numbers to pick each view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stv_choose_head, 1);
    sViewsWithIds.put(R.id.et_nick_name, 2);
    sViewsWithIds.put(R.id.stv_choose_sex, 3);
    sViewsWithIds.put(R.id.stv_choose_guoji, 4);
    sViewsWithIds.put(R.id.stv_choose_minzu, 5);
    sViewsWithIds.put(R.id.stv_mine_desc, 6);
    sViewsWithIds.put(R.id.et_phone, 7);
    sViewsWithIds.put(R.id.et_email, 8);
    sViewsWithIds.put(R.id.stv_choose_city, 9);
    sViewsWithIds.put(R.id.et_details_address, 10);
    sViewsWithIds.put(R.id.et_meixie, 11);
    sViewsWithIds.put(R.id.et_school, 12);
    sViewsWithIds.put(R.id.et_work_name, 13);
    sViewsWithIds.put(R.id.iv_cover_one, 14);
    sViewsWithIds.put(R.id.iv_cover_two, 15);
    sViewsWithIds.put(R.id.iv_cover_three, 16);
    sViewsWithIds.put(R.id.iv_cover_four, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public CertificationBaiduBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus the seventeen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private CertificationBaiduBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are reordered from slot order into the parent's field order. For example,
    // ivCoverFour takes slot 17 and ivCoverOne slot 14, and the first argument, etDetailsAddress,
    // is slot 10.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (com.allen.library.SuperTextView) bindings[9]
        , (com.allen.library.SuperTextView) bindings[4]
        , (com.allen.library.SuperTextView) bindings[1]
        , (com.allen.library.SuperTextView) bindings[5]
        , (com.allen.library.SuperTextView) bindings[3]
        , (com.allen.library.SuperTextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-rebind bit 0x1, so hasPendingBindings is
    // true until the first pass clears it.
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
    // The only work of a pass is to take and clear the flags under the lock.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
