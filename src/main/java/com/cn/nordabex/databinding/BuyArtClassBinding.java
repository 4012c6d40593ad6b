/*
 * Exposes the views of the activity_buy_art_class layout as final fields and holds one bindable
 * click listener, handleClick, whose setter is left to a subclass. The static inflate overloads
 * build that layout through DataBindingUtil, and the bind overloads wrap a view that is already
 * inflated. Overloads that take no DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * the argument order used by the subclass decides which layout view ends up in which field.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusRadioButton;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class BuyArtClassBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final RadioGroup rgChoosePaystyle;
  @NonNull
  public final RadiusRadioButton rrbAlipay;
  @NonNull
  public final RadiusRadioButton rrbBalancePay;
  @NonNull
  public final RadiusRadioButton rrbWechatPay;
  @NonNull
  public final RadiusTextView actionButton;
  @NonNull
  public final View titleBar;
  @NonNull
  public final TextView tvBuyNum;
  @NonNull
  public final TextView tvClassTime;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvTitle;
  /**
   * Null means actionButton gets no click listener on the next binding pass.
   * BuyArtClassBindingImpl writes this field in setHandleClick and reads it in executeBindings.
   */
  @Bindable
  protected CustomClickListener handleClick;

  /**
   * Each view argument is stored unchanged. localFieldCount goes to ViewDataBinding, and
   * BuyArtClassBindingImpl passes 0 because it observes no fields.
   */
  protected BuyArtClassBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ImageView ivCover,
      RadioGroup rgChoosePaystyle, RadiusRadioButton rrbAlipay, RadiusRadioButton rrbBalancePay,
      RadiusRadioButton rrbWechatPay, RadiusTextView actionButton, View titleBar, TextView tvBuyNum,
      TextView tvClassTime, TextView tvName, TextView tvPrice, TextView tvTitle) {
    super(bindingComponent, root_, localFieldCount);
    this.ivCover = ivCover;
    this.rgChoosePaystyle = rgChoosePaystyle;
    this.rrbAlipay = rrbAlipay;
    this.rrbBalancePay = rrbBalancePay;
    this.rrbWechatPay = rrbWechatPay;
    this.actionButton = actionButton;
    this.titleBar = titleBar;
    this.tvBuyNum = tvBuyNum;
    this.tvClassTime = tvClassTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1, fires property id 1 and requests a
   * rebind. Passing null removes actionButton's click listener when that rebind runs.
   */
  public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

  @Nullable
  public CustomClickListener getHandleClick() {
    return handleClick;
  }

  @NonNull
  public static BuyArtClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so a component installed
    // with DataBindingUtil.setDefaultComponent applies here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyArtClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BuyArtClassBinding)DataBindingUtil.<BuyArtClassBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_buy_art_class, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BuyArtClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyArtClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a root view that has no parent and no layout
    // params taken from one, so the caller must add it to a hierarchy or set it as content.
    return (BuyArtClassBinding)DataBindingUtil.<BuyArtClassBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_buy_art_class, null, false, bindingComponent);
  }

  public static BuyArtClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BuyArtClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_buy_art_class instead of inflating a new one.
    return (BuyArtClassBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_buy_art_class);
  }
}
