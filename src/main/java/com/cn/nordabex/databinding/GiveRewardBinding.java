/*
 * Exposes the views of activity_give_reward as final fields and holds one bindable
 * CustomClickListener, handleClick. The subclass implements the abstract setter: it stores the
 * listener in mHandleClick and schedules a rebind that attaches the listener to the action button;
 * getHandleClick reads the field back. The static inflate overloads create the view tree and the
 * binding together. The bind overloads attach a binding to a tree already inflated from this
 * layout. Overloads without a component use DataBindingUtil's default.
 */
package com.cn.nordabex.databinding;

public abstract class GiveRewardBinding extends android.databinding.ViewDataBinding {
  // views
  @android.support.annotation.NonNull
  public final android.widget.EditText moneyEdit;
  @android.support.annotation.NonNull
  public final android.widget.ImageView headImage;
  @android.support.annotation.NonNull
  public final com.cn.nordabex.baselib.widget.view.RadiusTextView actionButton;
  @android.support.annotation.NonNull
  public final android.support.v7.widget.RecyclerView chargeMoneyList;
  @android.support.annotation.NonNull
  public final android.widget.TextView balanceText;
  // variables
  @android.databinding.Bindable
  protected com.cn.nordabex.baselib.framework.base.view.CustomClickListener mHandleClick;

  /**
   * The caller supplies each view already cast to its declared type, in parameter order. The
   * fields are final and stay fixed once set.
   */
  protected GiveRewardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
, android.widget.EditText moneyEdit
, android.widget.ImageView headImage
, com.cn.nordabex.baselib.widget.view.RadiusTextView actionButton
, android.support.v7.widget.RecyclerView chargeMoneyList
, android.widget.TextView balanceText
) {
    super(bindingComponent, root, localFieldCount);
    this.moneyEdit = moneyEdit;
    this.headImage = headImage;
    this.actionButton = actionButton;
    this.chargeMoneyList = chargeMoneyList;
    this.balanceText = balanceText;
  }
  /**
   * Implementations must store the value in mHandleClick, because getHandleClick reads only that
   * field.
   */
  public abstract void setHandleClick(@android.support.annotation.Nullable com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick);
  /**
   * Null until a listener is set, or after it is cleared with null.
   */
  @android.support.annotation.Nullable
  public com.cn.nordabex.baselib.framework.base.view.CustomClickListener getHandleClick() {
    return mHandleClick;
  }

  @android.support.annotation.NonNull
  public static GiveRewardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that globally configured binding adapters still take effect.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static GiveRewardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return (GiveRewardBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_give_reward, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static GiveRewardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static GiveRewardBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Creates a detached tree with no parent layout parameters; the caller places its root view.
    return (GiveRewardBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_give_reward, null, false, bindingComponent);
  }
  public static GiveRewardBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static GiveRewardBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Fails for views that were not inflated from activity_give_reward, since the binder lookup is
    // keyed on that layout id.
    return (GiveRewardBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_give_reward);
  }
}
