/*
 * Gives typed access to the activity_bm_success layout: an ImageView, a RadiusTextView, a title
 * bar View and two TextViews as final fields, plus one bindable CustomClickListener. The concrete
 * subclass sets the views once through the protected constructor and stores the listener through
 * the abstract setter. getHandleClick returns the stored listener, and null before the first set.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ActivityBmSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final RadiusTextView rtvConfirm;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPayResult;

  /**
   * Written only by the subclass's setHandleClick, which setVariable reaches for variable id 1.
   */
  @Bindable
  protected CustomClickListener mHandleClick;

  /**
   * tvHint and tvPayResult are adjacent TextView parameters, so swapping them compiles but wires
   * each field to the other view.
   */
  protected ActivityBmSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayResult, RadiusTextView rtvConfirm, View titleBar, TextView tvHint,
      TextView tvPayResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayResult = ivPayResult;
    this.rtvConfirm = rtvConfirm;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvPayResult = tvPayResult;
  }

  /**
   * Abstract so that the implementation can flag the change and schedule a rebind along with
   * storing the value.
   */
  public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

  @Nullable
  public CustomClickListener getHandleClick() {
    // Returns the stored reference, which is null until a listener has been set.
    return mHandleClick;
  }

  @NonNull
  public static ActivityBmSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBmSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBmSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bm_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBmSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBmSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the root's layout_* attributes are not applied until the
    // caller attaches it.
    return (ActivityBmSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bm_success, null, false, bindingComponent);
  }

  public static ActivityBmSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBmSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that already holds activity_bm_success; the cast narrows the result to this
    // class.
    return (ActivityBmSuccessBinding)bind(bindingComponent, view, R.layout.activity_bm_success);
  }
}
