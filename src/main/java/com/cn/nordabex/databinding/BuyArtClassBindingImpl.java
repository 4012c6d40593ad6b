/*
 * Connects the activity_buy_art_class views to their binding slots and turns the bindable
 * handleClick listener into actionButton's click listener. Construction maps the layout into a
 * 13-slot array, hands the slots to the parent constructor, clears binding tags and marks
 * everything dirty. setHandleClick and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and, when either bit is
 * set, installs or removes the listener. One ClickListener instance is kept and retargeted on each
 * pass.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public class BuyArtClassBindingImpl extends BuyArtClassBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots of the bindings array. Slot 0 is the root, and slot 1 is
    // actionButton, which has no entry here and is found by its binding tag instead. The id
    // tv_prcie fills slot 8, and that slot becomes tvPrice.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_class_time, 6);
    sViewsWithIds.put(R.id.tv_buy_num, 7);
    sViewsWithIds.put(R.id.tv_prcie, 8);
    sViewsWithIds.put(R.id.rg_choose_paystyle, 9);
    sViewsWithIds.put(R.id.rrb_balance_pay, 10);
    sViewsWithIds.put(R.id.rrb_wechat_pay, 11);
    sViewsWithIds.put(R.id.rrb_alipay, 12);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  private ClickListener clickListener;

  public BuyArtClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count: the root, actionButton and the eleven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BuyArtClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RadioGroup) bindings[9]
        , (com.cn.nordabex.baselib.widget.view.RadiusRadioButton) bindings[12]
        , (com.cn.nordabex.baselib.widget.view.RadiusRadioButton) bindings[10]
        , (com.cn.nordabex.baselib.widget.view.RadiusRadioButton) bindings[11]
        , (com.cn.nordabex.baselib.widget.view.RadiusTextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tags on actionButton and the root once mapping has read them. setRootTag
    // then records this binding on the root so it can be looked up from that view later.
    this.actionButton.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts with every bit set from its initializer, which runs before this
    // constructor body. This call replaces that value with 0x2, so the first pass wires
    // actionButton even if handleClick is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone already passes the 0x3 check in executeBindings, so a
        // pending 0x1 does not need to be kept.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 1 is the only id this binding accepts, and it routes to setHandleClick. A
      // value that is not a CustomClickListener fails the cast with ClassCastException. Any other
      // id returns false and changes nothing.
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
    this.handleClick = HandleClick;
    synchronized(this) {
      // The OR keeps any pending 0x2. The lock pairs with the read-and-clear in executeBindings,
      // so this bit is either in that pass's snapshot or left for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and resets the flags under the lock. A setter that runs during this pass sets a
    // fresh bit, which triggers another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick = this.handleClick;
        ClickListener handleClickOnClickAndroidViewViewOnClickListener = null;

        // 0x1: handleClick changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0 && handleClick != null) {
            // Created once, on first need, and then reused. setValue retargets it, so a listener
            // already installed on the button forwards to the new handleClick.
            if (clickListener == null) {
                clickListener = new ClickListener();
            }
            handleClickOnClickAndroidViewViewOnClickListener = clickListener.setValue(handleClick);
        }

        // Example: setHandleClick(h) leaves 0x1, and 0x1 & 0x3 is nonzero, so ClickListener wraps
        // h and actionButton gets it. setHandleClick(null) also leaves 0x1, but the local listener
        // stays null, so setOnClickListener(null) removes the old listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(handleClickOnClickAndroidViewViewOnClickListener);
        }
  }
  // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.cn.nordabex.baselib.framework.base.view.CustomClickListener value;
        /**
         * Returns this only for a non-null value, so the caller gets null to pass to
         * setOnClickListener when there is nothing to forward to.
         */
        public ClickListener setValue(com.cn.nordabex.baselib.framework.base.view.CustomClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever CustomClickListener was set last.
            this.value.onCustomClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
