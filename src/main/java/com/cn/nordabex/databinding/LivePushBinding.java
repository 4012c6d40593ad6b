/*
 * Exposes four views of the activity_live_push layout (EditText etChatContent, ImageView ivBack,
 * LinearLayout llayoutChat and RecyclerView rvChatContent) as public final fields. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.activity_live_push, and
 * each factory casts the result to LivePushBinding. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass such as LivePushBindingImpl finds the views
 * and hands them to the protected constructor.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class LivePushBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.NonNull
  public final EditText etChatContent;
  @android.support.annotation.NonNull
  public final ImageView ivBack;
  @android.support.annotation.NonNull
  public final LinearLayout llayoutChat;
  @android.support.annotation.NonNull
  public final RecyclerView rvChatContent;
  /**
   * Stores views that the subclass has already found, so every field is set once and never
   * changes. _localFieldCount is passed to ViewDataBinding unchanged; LivePushBindingImpl passes 0
   * and its onFieldChange always returns false.
   */
  protected LivePushBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , EditText etChatContent, ImageView ivBack, LinearLayout llayoutChat, RecyclerView rvChatContent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChatContent = etChatContent;
    this.ivBack = ivBack;
    this.llayoutChat = llayoutChat;
    this.rvChatContent = rvChatContent;
  }
  @android.support.annotation.NonNull
  public static LivePushBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static LivePushBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // The cast holds as long as activity_live_push is the layout bound to this class. With
    // attachToRoot true, the inflated view is added to root.
    return (LivePushBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_live_push, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static LivePushBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static LivePushBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned binding's root is detached and the caller
    // must add it to a hierarchy itself.
    return (LivePushBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_live_push, null, false, bindingComponent);
  }
  public static LivePushBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LivePushBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Works on a view already inflated from activity_live_push. The protected ViewDataBinding.bind
    // resolves the binding for that layout id, and the cast assumes the result is this type.
    return (LivePushBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_live_push);
  }
}
