/*
 * Holds five share-option TextViews and a divider view from the share layout, plus one bindable
 * property, a CustomClickListener, that a subclass wires to those views. Callers obtain the
 * binding from the static factories, then call setHandleClick; getHandleClick returns whatever was
 * last stored. Every factory passes layout_share to DataBindingUtil, which returns the concrete
 * binding for that layout.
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

public abstract class ShareBinding extends ViewDataBinding {
  /**
   * Stores the views in the order passed in; ShareBindingImpl supplies them from slots 6, 4, 2, 3,
   * 5 and 1.
   */
  protected ShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView shareOptionOne,
      TextView shareOptionTwo, TextView shareOptionThree, TextView shareOptionFour,
      TextView shareOptionFive, View shareDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareOptionOne = shareOptionOne;
    this.shareOptionTwo = shareOptionTwo;
    this.shareOptionThree = shareOptionThree;
    this.shareOptionFour = shareOptionFour;
    this.shareOptionFive = shareOptionFive;
    this.shareDivider = shareDivider;
  }

  @NonNull
  public final TextView shareOptionOne;

  @NonNull
  public final TextView shareOptionTwo;

  @NonNull
  public final TextView shareOptionThree;

  @NonNull
  public final TextView shareOptionFour;

  @NonNull
  public final TextView shareOptionFive;

  @NonNull
  public final View shareDivider;

  /**
   * Marked bindable so a change can be announced to property-change listeners; subclasses write it
   * in setHandleClick.
   */
  @Bindable
  protected CustomClickListener mHandleClick;

  /**
   * Returns the field as stored, null until a listener is set.
   */
  public @Nullable CustomClickListener getHandleClick() {
    return mHandleClick;
  }

  /**
   * ShareBindingImpl stores the listener, marks it dirty and schedules a rebind that attaches it
   * to every option view.
   */
  public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the share layout to root; false only uses root for layout parameters.
    return (ShareBinding)DataBindingUtil.inflate(inflater, R.layout.layout_share, root, attachToRoot, component);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the view somewhere itself.
    return (ShareBinding)DataBindingUtil.inflate(inflater, R.layout.layout_share, null, false, component);
  }

  public static ShareBinding bind(@NonNull View view) {
    // For a view already inflated from layout_share, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of layout_share for the cast to succeed.
    return (ShareBinding)bind(component, view, R.layout.layout_share);
  }
}
