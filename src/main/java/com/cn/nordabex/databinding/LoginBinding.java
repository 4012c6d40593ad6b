/*
 * Holds the eight views of activity_login and one bindable variable, handleClick, of type
 * CustomClickListener. The views are EditTexts etLoginPhone and etLoginPwd, RadiusTextView
 * loginButton, View titleBar, and TextViews tvRegister, tvForgetPwd, tvAgreement and tvLoginHint.
 * The static inflate and bind factories all resolve through DataBindingUtil or
 * ViewDataBinding.bind with R.layout.activity_login and cast the result to LoginBinding, using the
 * default component when none is given. setHandleClick is abstract. LoginBindingImpl stores the
 * listener in the protected field and attaches it to the clickable views on its next binding pass,
 * while getHandleClick returns whatever the field holds.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class LoginBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.NonNull
  public final EditText etLoginPhone;
  @android.support.annotation.NonNull
  public final EditText etLoginPwd;
  @android.support.annotation.NonNull
  public final RadiusTextView loginButton;
  @android.support.annotation.NonNull
  public final View titleBar;
  @android.support.annotation.NonNull
  public final TextView tvRegister;
  @android.support.annotation.NonNull
  public final TextView tvForgetPwd;
  @android.support.annotation.NonNull
  public final TextView tvAgreement;
  @android.support.annotation.NonNull
  public final TextView tvLoginHint;
  /**
   * Set through setHandleClick. A null value leaves the clickable views with no click listener
   * after the next binding pass.
   */
  @android.databinding.Bindable
  protected CustomClickListener handleClick;
  /**
   * Stores views already located by the subclass, in the parameter order shown. LoginBindingImpl
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected LoginBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , EditText etLoginPhone, EditText etLoginPwd, RadiusTextView loginButton, View titleBar
      , TextView tvRegister, TextView tvForgetPwd, TextView tvAgreement, TextView tvLoginHint
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwd = etLoginPwd;
    this.loginButton = loginButton;
    this.titleBar = titleBar;
    this.tvRegister = tvRegister;
    this.tvForgetPwd = tvForgetPwd;
    this.tvAgreement = tvAgreement;
    this.tvLoginHint = tvLoginHint;
  }
  /**
   * Setting the listener does not attach it at once. The subclass marks it dirty and requests a
   * rebind, so clicks reach it only after the pending bindings run.
   */
  public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener handleClick);
  @android.support.annotation.Nullable
  public CustomClickListener getHandleClick() {
    return handleClick;
  }
  @android.support.annotation.NonNull
  public static LoginBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static LoginBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. The cast assumes activity_login
    // is bound to this class.
    return (LoginBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static LoginBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static LoginBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return (LoginBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_login, null, false, bindingComponent);
  }
  public static LoginBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LoginBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from activity_login instead of inflating a new one.
    return (LoginBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_login);
  }
}
