/*
 * Gives typed access to the activity_balance_pay layout: a PasswordInputEdt, a title bar View and
 * two TextViews, plus one bindable CustomClickListener variable. Storing the variable is left to
 * the subclass through the abstract setter. getHandleClick returns whatever that setter last
 * stored, and null before any call. The factories inflate the layout or bind to it through
 * DataBindingUtil.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.PasswordInputEdt;

public abstract class ActivityBalancePayBinding extends ViewDataBinding {
  @NonNull
  public final PasswordInputEdt piEditSafePassword;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvPwdIsCorrect;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written only by the subclass's setHandleClick. The subclass's setVariable routes variable id 1
   * to that setter.
   */
  @Bindable
  protected CustomClickListener mHandleClick;

  /**
   * The parameter order differs from the field order: tvSubmit comes before tvPwdIsCorrect, so a
   * subclass has to follow the signature, not the declarations.
   */
  protected ActivityBalancePayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PasswordInputEdt piEditSafePassword, View titleBar, TextView tvSubmit,
      TextView tvPwdIsCorrect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.piEditSafePassword = piEditSafePassword;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
    this.tvPwdIsCorrect = tvPwdIsCorrect;
  }

  /**
   * Abstract so the concrete binding can mark the listener dirty and schedule a rebind as well as
   * store it.
   */
  public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

  @Nullable
  public CustomClickListener getHandleClick() {
    return mHandleClick;
  }

  @NonNull
  public static ActivityBalancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBalancePayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_balance_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBalancePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the root's layout_* attributes stay unapplied until the caller
    // adds it to a parent.
    return (ActivityBalancePayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_balance_pay, null, false, bindingComponent);
  }

  public static ActivityBalancePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBalancePayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view tree already inflated from activity_balance_pay; the cast narrows the result
    // to this class.
    return (ActivityBalancePayBinding)bind(bindingComponent, view, R.layout.activity_balance_pay);
  }
}
