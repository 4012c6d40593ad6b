/*
 * Base binding for the activity_invite_friend layout, exposing a RadiusLinearLayout, a
 * RadiusTextView, a title-bar view and two TextViews as final fields. It has no bindable
 * variables, so callers only read views from it. Instances come from the static inflate overloads,
 * which inflate the layout through DataBindingUtil, or from the bind overloads, which wrap an
 * existing view. Overloads without a component use DataBindingUtil's default.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class InviteFriendBinding extends ViewDataBinding {

  @android.support.annotation.NonNull
  public final RadiusLinearLayout inviteCodeLayout;

  @android.support.annotation.NonNull
  public final RadiusTextView tellButton;

  /**
   * Typed as a plain View, so callers must cast it to use any more specific API.
   */
  @android.support.annotation.NonNull
  public final View titleBar;

  @android.support.annotation.NonNull
  public final TextView descText;

  @android.support.annotation.NonNull
  public final TextView inviteCodeText;

  /**
   * The subclass supplies the views in this order and passes 0 for localFieldCount.
   */
  protected InviteFriendBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
  , RadiusLinearLayout inviteCodeLayout, RadiusTextView tellButton, View titleBar
  , TextView descText, TextView inviteCodeText) {
    super(bindingComponent, root_, localFieldCount);
    this.inviteCodeLayout = inviteCodeLayout;
    this.tellButton = tellButton;
    this.titleBar = titleBar;
    this.descText = descText;
    this.inviteCodeText = inviteCodeText;
  }

  @android.support.annotation.NonNull
  public static InviteFriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true the inflated tree is attached to root; a non-null root provides layout
   * params either way.
   */
  @android.support.annotation.NonNull
  public static InviteFriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (InviteFriendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_friend, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static InviteFriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * No parent is used, so the returned root is detached, and the caller adds it to the hierarchy.
   */
  @android.support.annotation.NonNull
  public static InviteFriendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (InviteFriendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_friend, null, false, bindingComponent);
  }
  public static InviteFriendBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns the binding for a view already inflated from activity_invite_friend instead of
   * inflating a new one.
   */
  public static InviteFriendBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (InviteFriendBinding)bind(bindingComponent, view, R.layout.activity_invite_friend);
  }
}
