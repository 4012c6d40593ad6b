/*
 * Concrete binding for activity_give_reward that routes clicks on the action button to the
 * handleClick listener. Setting the listener, directly or through setVariable id 1, raises dirty
 * bit 0x1 and requests a rebind. executeBindings reads the bits and, when 0x1 or the
 * full-invalidate bit 0x2 is set, installs a GiveRewardClickListener adapter that forwards to the
 * listener. The adapter is cached across passes so a new listener replaces its value instead of
 * creating another adapter.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class GiveRewardBindingImpl extends GiveRewardBinding {

  @android.support.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @android.support.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cn.nordabex.R.id.iv_head, 2);
    sViewsWithIds.put(com.cn.nordabex.R.id.tv_balance, 3);
    sViewsWithIds.put(com.cn.nordabex.R.id.et_money, 4);
    sViewsWithIds.put(com.cn.nordabex.R.id.rv_charge_money, 5);
  }
  // views
  @android.support.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;
  // variables
  private GiveRewardBindingImpl.GiveRewardClickListener mOldHandleClickOnCustomClickAndroidViewView;

  private long mDirtyFlags = -1;

  public GiveRewardBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    // Slot 1 is the action button, found by its binding tag. Slots 2 to 5 come from sViewsWithIds
    // and slot 0 is the root, so six slots in total.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GiveRewardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor order: et_money from slot 4, iv_head from 2, the
    // action button from 1, rv_charge_money from 5 and tv_balance from 3.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The action button carries a binding tag because it gets a click listener, so the tag is
    // cleared like the root's.
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks only the full-invalidate bit. It falls inside the 0x3 mask, so the listener is
        // reapplied on the next pass.
        mDirtyFlags = 0x2L;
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
    // Id 1 is the only variable this layout defines; other ids return false and leave the binding
    // untouched.
    if (1 == variableId) {
      setHandleClick((com.cn.nordabex.baselib.framework.base.view.CustomClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandleClick(@android.support.annotation.Nullable com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick) {
    this.mHandleClick = handleClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // Rebinding is deferred to the scheduled pass, so several setter calls before it collapse into
    // one executeBindings run.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and reset in one locked step, so a change made while the views are
      // updated sets a new bit and is applied on the following pass.
      mDirtyFlags = 0;
    }
    com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = mHandleClick;
    GiveRewardBindingImpl.GiveRewardClickListener handleClickOnCustomClickAndroidViewView = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null listener leaves the local adapter null, and the button's click listener is
        // cleared below.
        if (handleClick != null) {
            // read handleClick::onCustomClick(android.view.View)
            handleClickOnCustomClickAndroidViewView = (mOldHandleClickOnCustomClickAndroidViewView == null) ? new GiveRewardBindingImpl.GiveRewardClickListener() : mOldHandleClickOnCustomClickAndroidViewView;
            // The cache keeps the adapter for later passes. Because handleClick is non-null here,
            // setValue returns the adapter rather than null.
            mOldHandleClickOnCustomClickAndroidViewView = handleClickOnCustomClickAndroidViewView.setValue(handleClick);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs after the adapter decision, so the button always gets the current result: the
        // adapter, or null when no listener is set.
        this.actionButton.setOnClickListener(handleClickOnCustomClickAndroidViewView);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // Listener Stub Implementations
  public static class GiveRewardClickListener implements android.view.View.OnClickListener{
      private com.cn.nordabex.baselib.framework.base.view.CustomClickListener value;
      public GiveRewardClickListener setValue(com.cn.nordabex.baselib.framework.base.view.CustomClickListener value) {
          this.value = value;
          // Null in, null out, so the same value can be both installed and cached.
          return (value == null) ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Passes the clicked view to the listener. Only executeBindings installs this adapter,
          // and it does so after setting a non-null value.
          this.value.onCustomClick(arg0);
      }
  }
  /* flag mapping
  flag 0 (0x1L): handleClick
  flag 1 (0x2L): null
  flag mapping end*/
}
