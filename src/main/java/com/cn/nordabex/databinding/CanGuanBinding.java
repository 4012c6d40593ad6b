/*
 * Exposes four views of the activity_can_guan layout as final fields, with no bindable variables:
 * two EditTexts, an ImageView and a RadiusTextView. The inflate overloads create the layout
 * through DataBindingUtil, and the bind overloads wrap a view already inflated from it. Any
 * overload without a DataBindingComponent uses DataBindingUtil.getDefaultComponent(). The
 * constructor stores the views exactly as passed, so the subclass decides which layout view fills
 * each field.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class CanGuanBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final ImageView ivPhoto;
  @NonNull
  public final RadiusTextView rbCommit;

  /**
   * localFieldCount goes to ViewDataBinding. CanGuanBindingImpl passes 0 because nothing is
   * observed.
   */
  protected CanGuanBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      EditText etName, EditText etPhone, ImageView ivPhoto, RadiusTextView rbCommit) {
    super(bindingComponent, root_, localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivPhoto = ivPhoto;
    this.rbCommit = rbCommit;
  }

  @NonNull
  public static CanGuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every overload ends at one of the two
    // DataBindingUtil calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CanGuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CanGuanBinding)DataBindingUtil.<CanGuanBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_can_guan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CanGuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CanGuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach or
    // set as content.
    return (CanGuanBinding)DataBindingUtil.<CanGuanBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_can_guan, null, false, bindingComponent);
  }

  public static CanGuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CanGuanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view inflated from activity_can_guan rather than creating new views.
    return (CanGuanBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_can_guan);
  }
}
