package com.cn.nordabex.databinding;

import android.databinding.k;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class LivePushBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.af
  public final EditText etChatContent;
  @android.support.annotation.af
  public final ImageView ivBack;
  @android.support.annotation.af
  public final LinearLayout llayoutChat;
  @android.support.annotation.af
  public final RecyclerView rvChatContent;
  protected LivePushBinding(android.databinding.k _bindingComponent, View _root, int _localFieldCount
      , EditText etChatContent, ImageView ivBack, LinearLayout llayoutChat, RecyclerView rvChatContent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChatContent = etChatContent;
    this.ivBack = ivBack;
    this.llayoutChat = llayoutChat;
    this.rvChatContent = rvChatContent;
  }
  @android.support.annotation.af
  public static LivePushBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l.getDefaultComponent());
  }
  @android.support.annotation.af
  public static LivePushBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot, @android.support.annotation.ag k bindingComponent) {
    return (LivePushBinding)l.inflate(inflater, com.cn.nordabex.R.layout.activity_live_push, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.af
  public static LivePushBinding inflate(@android.support.annotation.af LayoutInflater inflater) {
    return inflate(inflater, l.getDefaultComponent());
  }
  @android.support.annotation.af
  public static LivePushBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag k bindingComponent) {
    return (LivePushBinding)l.inflate(inflater, com.cn.nordabex.R.layout.activity_live_push, null, false, bindingComponent);
  }
  public static LivePushBinding bind(@android.support.annotation.af View view) {
    return bind(view, l.getDefaultComponent());
  }
  public static LivePushBinding bind(@android.support.annotation.af View view, @android.support.annotation.ag k bindingComponent) {
    return (LivePushBinding)a(bindingComponent, view, com.cn.nordabex.R.layout.activity_live_push);
  }
}
