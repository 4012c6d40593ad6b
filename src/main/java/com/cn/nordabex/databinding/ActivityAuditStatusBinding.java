/*
 * Gives typed access to the views of the activity_audit_status layout: three TextViews, two
 * ImageViews, a LinearLayout and a RecyclerView, held as final fields. The concrete subclass finds
 * these views and hands them to the protected constructor, so no field changes once the binding
 * exists. The shorter inflate and bind overloads add the default component and forward to the
 * overloads that name the layout id.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;

public abstract class ActivityAuditStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etRealName;

  @NonNull
  public final ImageView ivAuditStatus;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llayoutIsArt;

  @NonNull
  public final RecyclerView rvWorkPic;

  @NonNull
  public final TextView tvAuditName;

  /**
   * The arguments are positional and several share a type. A subclass that swaps etPhone with
   * etRealName, or ivAuditStatus with ivImage, still compiles but wires the wrong views.
   */
  protected ActivityAuditStatusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView etPhone, TextView etRealName, ImageView ivAuditStatus, ImageView ivImage,
      LinearLayout llayoutIsArt, RecyclerView rvWorkPic, TextView tvAuditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.ivAuditStatus = ivAuditStatus;
    this.ivImage = ivImage;
    this.llayoutIsArt = llayoutIsArt;
    this.rvWorkPic = rvWorkPic;
    this.tvAuditName = tvAuditName;
  }

  @NonNull
  public static ActivityAuditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a custom DataBindingComponent has to go through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAuditStatusBinding)DataBindingUtil.inflate(inflater, R.layout.activity_audit_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAuditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, LayoutInflater leaves the root element's layout_*
    // attributes unapplied until the caller adds the view to a parent.
    return (ActivityAuditStatusBinding)DataBindingUtil.inflate(inflater, R.layout.activity_audit_status, null, false, bindingComponent);
  }

  public static ActivityAuditStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAuditStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that already holds this layout; the cast narrows ViewDataBinding's result to
    // this class.
    return (ActivityAuditStatusBinding)bind(bindingComponent, view, R.layout.activity_audit_status);
  }
}
