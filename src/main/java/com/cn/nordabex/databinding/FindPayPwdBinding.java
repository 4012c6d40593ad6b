/*
 * Exposes the views of activity_find_pay_pwd as final fields and holds one bindable variable, the
 * CustomClickListener handleClick, which the layout uses for clicks. The subclass implements the
 * abstract setter: it stores the listener in mHandleClick and schedules a rebind. getHandleClick
 * only reads that field back. The static inflate and bind overloads create a binding for this
 * layout or attach one to an existing tree, using DataBindingUtil's default component when none is
 * given.
 */
package com.cn.nordabex.databinding;

public abstract class FindPayPwdBinding extends android.databinding.ViewDataBinding {
  // views
  @android.support.annotation.NonNull
  public final android.widget.EditText codeEdit;
  @android.support.annotation.NonNull
  public final android.widget.EditText phoneEdit;
  @android.support.annotation.NonNull
  public final com.cn.nordabex.baselib.widget.view.RadiusTextView submitButton;
  @android.support.annotation.NonNull
  public final com.cn.nordabex.baselib.widget.view.SendCodeButton sendCodeButton;
  @android.support.annotation.NonNull
  public final android.view.View titleBar;
  // variables
  @android.databinding.Bindable
  protected com.cn.nordabex.baselib.framework.base.view.CustomClickListener mHandleClick;

  /**
   * The views arrive already cast by the subclass, in this exact order. The final fields are
   * assigned once and never change for the life of the binding.
   */
  protected FindPayPwdBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
, android.widget.EditText codeEdit
, android.widget.EditText phoneEdit
, com.cn.nordabex.baselib.widget.view.RadiusTextView submitButton
, com.cn.nordabex.baselib.widget.view.SendCodeButton sendCodeButton
, android.view.View titleBar
) {
    super(bindingComponent, root, localFieldCount);
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.submitButton = submitButton;
    this.sendCodeButton = sendCodeButton;
    this.titleBar = titleBar;
  }
  /**
   * Implementations store the listener in mHandleClick, the field getHandleClick returns, and then
   * request a rebind so the buttons pick it up.
   */
  public abstract void setHandleClick(@android.support.annotation.Nullable com.cn.nordabex.baselib.framework.base.view.CustomClickListener handleClick);
  /**
   * Returns null until setHandleClick is called, and again after it is called with null.
   */
  @android.support.annotation.Nullable
  public com.cn.nordabex.baselib.framework.base.view.CustomClickListener getHandleClick() {
    return mHandleClick;
  }

  @android.support.annotation.NonNull
  public static FindPayPwdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so a DataBindingComponent set globally still applies.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static FindPayPwdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // If attachToRoot is true the new tree is added to root; otherwise root only lends layout
    // parameters.
    return (FindPayPwdBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_find_pay_pwd, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static FindPayPwdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static FindPayPwdBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return (FindPayPwdBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_find_pay_pwd, null, false, bindingComponent);
  }
  public static FindPayPwdBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FindPayPwdBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only valid on a tree inflated from activity_find_pay_pwd, because the binder is looked up by
    // that layout id.
    return (FindPayPwdBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_find_pay_pwd);
  }
}
