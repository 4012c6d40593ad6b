package com.cn.nordabex.databinding;

import android.databinding.k;
import android.databinding.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class LoginBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.af
  public final EditText etLoginPhone;
  @android.support.annotation.af
  public final EditText etLoginPwd;
  @android.support.annotation.af
  public final RadiusTextView loginButton;
  @android.support.annotation.af
  public final View titleBar;
  @android.support.annotation.af
  public final TextView tvRegister;
  @android.support.annotation.af
  public final TextView tvForgetPwd;
  @android.support.annotation.af
  public final TextView tvAgreement;
  @android.support.annotation.af
  public final TextView tvLoginHint;
  @android.databinding.c
  protected CustomClickListener handleClick;
  protected LoginBinding(android.databinding.k _bindingComponent, View _root, int _localFieldCount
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
  public abstract void setHandleClick(@android.support.annotation.ag CustomClickListener handleClick);
  @android.support.annotation.ag
  public CustomClickListener getHandleClick() {
    return handleClick;
  }
  @android.support.annotation.af
  public static LoginBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l.getDefaultComponent());
  }
  @android.support.annotation.af
  public static LoginBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot, @android.support.annotation.ag k bindingComponent) {
    return (LoginBinding)l.inflate(inflater, com.cn.nordabex.R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.af
  public static LoginBinding inflate(@android.support.annotation.af LayoutInflater inflater) {
    return inflate(inflater, l.getDefaultComponent());
  }
  @android.support.annotation.af
  public static LoginBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag k bindingComponent) {
    return (LoginBinding)l.inflate(inflater, com.cn.nordabex.R.layout.activity_login, null, false, bindingComponent);
  }
  public static LoginBinding bind(@android.support.annotation.af View view) {
    return bind(view, l.getDefaultComponent());
  }
  public static LoginBinding bind(@android.support.annotation.af View view, @android.support.annotation.ag k bindingComponent) {
    return (LoginBinding)a(bindingComponent, view, com.cn.nordabex.R.layout.activity_login);
  }
}
