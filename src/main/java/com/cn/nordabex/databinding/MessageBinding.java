/*
 * Exposes three views of activity_message as public final fields: esvMain, typed as a plain View;
 * PtrFrameLayout ptrLayout; and RecyclerView rvContent. It also supplies static factories that
 * inflate that layout or bind to an existing view. Each factory resolves through DataBindingUtil
 * or ViewDataBinding.bind with R.layout.activity_message and casts the result to MessageBinding.
 * The default component is used when none is given. A subclass such as MessageBindingImpl locates
 * the views and passes them to the protected constructor.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class MessageBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.NonNull
  public final View esvMain;
  @android.support.annotation.NonNull
  public final PtrFrameLayout ptrLayout;
  @android.support.annotation.NonNull
  public final RecyclerView rvContent;
  /**
   * Stores the views found by the subclass. MessageBindingImpl passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected MessageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , View esvMain, PtrFrameLayout ptrLayout, RecyclerView rvContent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esvMain = esvMain;
    this.ptrLayout = ptrLayout;
    this.rvContent = rvContent;
  }
  @android.support.annotation.NonNull
  public static MessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static MessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. The cast assumes
    // activity_message is bound to this class.
    return (MessageBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_message, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static MessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static MessageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return (MessageBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_message, null, false, bindingComponent);
  }
  public static MessageBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MessageBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from activity_message instead of inflating a new one.
    return (MessageBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_message);
  }
}
