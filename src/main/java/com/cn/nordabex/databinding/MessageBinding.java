package com.cn.nordabex.databinding;

import android.databinding.k;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class MessageBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.af
  public final View esvMain;
  @android.support.annotation.af
  public final PtrFrameLayout ptrLayout;
  @android.support.annotation.af
  public final RecyclerView rvContent;
  protected MessageBinding(android.databinding.k _bindingComponent, View _root, int _localFieldCount
      , View esvMain, PtrFrameLayout ptrLayout, RecyclerView rvContent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esvMain = esvMain;
    this.ptrLayout = ptrLayout;
    this.rvContent = rvContent;
  }
  @android.support.annotation.af
  public static MessageBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l.getDefaultComponent());
  }
  @android.support.annotation.af
  public static MessageBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot, @android.support.annotation.ag k bindingComponent) {
    return (MessageBinding)l.inflate(inflater, com.cn.nordabex.R.layout.activity_message, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.af
  public static MessageBinding inflate(@android.support.annotation.af LayoutInflater inflater) {
    return inflate(inflater, l.getDefaultComponent());
  }
  @android.support.annotation.af
  public static MessageBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag k bindingComponent) {
    return (MessageBinding)l.inflate(inflater, com.cn.nordabex.R.layout.activity_message, null, false, bindingComponent);
  }
  public static MessageBinding bind(@android.support.annotation.af View view) {
    return bind(view, l.getDefaultComponent());
  }
  public static MessageBinding bind(@android.support.annotation.af View view, @android.support.annotation.ag k bindingComponent) {
    return (MessageBinding)a(bindingComponent, view, com.cn.nordabex.R.layout.activity_message);
  }
}
