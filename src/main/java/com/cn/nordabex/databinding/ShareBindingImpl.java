/*
 * Concrete share binding that turns the handleClick property into one click listener shared by the
 * five option views and the divider. setHandleClick or setVariable with id 1 stores the listener,
 * sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings reads and
 * clears both bits, and if either was set, wraps the current CustomClickListener in a reused
 * HandleClickListener and installs it on every view, or installs null when none is set.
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

import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class ShareBindingImpl extends ShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No map is needed: all seven views are reached through layout tags, at slots 0 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Created lazily on the first bind with a non-null handler, then reused for later rebinds.
   */
  private HandleClickListener mHandleClickAndroidViewViewOnClickListener;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public ShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: root at 0, divider at 1, option views at 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: shareOptionOne is slot 6, shareOptionTwo slot 4,
    // and the divider slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (View) bindings[1]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Each bound view's tag is cleared so it holds no leftover value from the layout.
    this.shareOptionOne.setTag(null);
    this.shareOptionTwo.setTag(null);
    this.shareOptionThree.setTag(null);
    this.shareOptionFour.setTag(null);
    this.shareOptionFive.setTag(null);
    this.shareDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; bit 0x1 is handleClick. Both fall under the 0x3 mask in
        // executeBindings.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, means a pass is pending.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id 1 is handleClick
    if (1 == variableId) {
      setHandleClick((CustomClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandleClick(@Nullable CustomClickListener HandleClick) {
    this.mHandleClick = HandleClick;
    synchronized(this) {
      // Marks the handler dirty. For example, on a fresh binding the constructor leaves 2, this
      // makes 3, and 3 & 0x3 is nonzero, so the next pass reinstalls the listeners.
      mDirtyFlags |= 0x1L;
    }
    // Announces property id 1 to listeners registered for this binding's properties.
    notifyPropertyChanged(1);
    // Schedules executeBindings instead of touching the views here.
    super.requestRebind();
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
      // Copying and clearing under the lock lets a setHandleClick that arrives mid-pass set its
      // bit again for a following pass.
      mDirtyFlags = 0;
    }
    CustomClickListener handleClick = mHandleClick;
    HandleClickListener handleClickAndroidViewViewOnClickListener = null;

    // Rebuilds only when handleClick changed or everything was invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null handler the local stays null, so the views below lose their click listeners.
        if (handleClick != null) {
            // read handleClick::onCustomClick
            handleClickAndroidViewViewOnClickListener = (((mHandleClickAndroidViewViewOnClickListener == null) ? (mHandleClickAndroidViewViewOnClickListener = new HandleClickListener()) : mHandleClickAndroidViewViewOnClickListener).setValue(handleClick));
        }
    }
    // The same listener instance goes on all six views, the divider included, so the handler tells
    // clicks apart by the View it receives.
    if ((dirtyFlags & 0x3L) != 0) {

        this.shareOptionOne.setOnClickListener(handleClickAndroidViewViewOnClickListener);
        this.shareOptionTwo.setOnClickListener(handleClickAndroidViewViewOnClickListener);
        this.shareOptionThree.setOnClickListener(handleClickAndroidViewViewOnClickListener);
        this.shareOptionFour.setOnClickListener(handleClickAndroidViewViewOnClickListener);
        this.shareOptionFive.setOnClickListener(handleClickAndroidViewViewOnClickListener);
        this.shareDivider.setOnClickListener(handleClickAndroidViewViewOnClickListener);
    }
  }

  /**
   * Adapts a CustomClickListener to View.OnClickListener so one instance can be reused across
   * rebinds.
   */
  public static class HandleClickListener implements android.view.View.OnClickListener{
        private CustomClickListener value;
        public HandleClickListener setValue(CustomClickListener value) {
            this.value = value;
            // Returns itself only for a non-null value, so a null handler results in no listener
            // being installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; value is non-null whenever this listener is installed,
            // because setValue returns null otherwise.
            this.value.onCustomClick(arg0);
        }
    }
}
