/*
 * Binds the payment step of the application flow: a RadioGroup with three RadiusRadioButtons for
 * pay options, a submit view, a divider and a title. mHandleClick holds the click handler; it is
 * set through an abstract setter whose implementing class applies it to the views. The inflate and
 * bind methods create the binding for activity_approve_pay, using the default DataBindingComponent
 * unless one is given.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusRadioButton;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

/**
 * 申请入驻—支付信息
 */
public abstract class ActivityApprovePayBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final RadiusRadioButton rbWechat;

  @NonNull
  public final RadiusRadioButton rbAlipay;

  @NonNull
  public final RadiusRadioButton rbBalance;

  @NonNull
  public final RadiusTextView tvSubmit;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Holds the handler passed to setHandleClick; getHandleClick returns it, or null before one is
   * set.
   */
  @Bindable
  protected CustomClickListener mHandleClick;

  /**
   * Stores each located view once; because the fields are final, a binding always points to the
   * same views.
   */
  protected ActivityApprovePayBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      RadioGroup rgPayType, RadiusRadioButton rbWechat, RadiusRadioButton rbAlipay,
      RadiusRadioButton rbBalance, RadiusTextView tvSubmit, View viewDivider, TextView tvPayTitle) {
    super(bindingComponent, root_, localFieldCount);
    this.rgPayType = rgPayType;
    this.rbWechat = rbWechat;
    this.rbAlipay = rbAlipay;
    this.rbBalance = rbBalance;
    this.tvSubmit = tvSubmit;
    this.viewDivider = viewDivider;
    this.tvPayTitle = tvPayTitle;
  }

  /**
   * Abstract here; the implementing subclass decides how the handler reaches the views.
   */
  public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

  @Nullable
  public CustomClickListener getHandleClick() {
    return mHandleClick;
  }

  @NonNull
  public static ActivityApprovePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated views are also added
   * to it.
   */
  @NonNull
  public static ActivityApprovePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityApprovePayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_approve_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityApprovePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityApprovePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityApprovePayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_approve_pay, null, false, bindingComponent);
  }

  public static ActivityApprovePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_approve_pay.
   */
  public static ActivityApprovePayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityApprovePayBinding)bind(bindingComponent, view, R.layout.activity_approve_pay);
  }
}
