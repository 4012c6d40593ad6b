/*
 * Declares the six view fields and the inflate and bind factories for
 * activity_release_spec_subject. No bindable variables exist, so the concrete subclass only passes
 * view references to the protected constructor. Callers reach the views through the public final
 * fields.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ReleaseSpecSubjectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSpecType;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final RadiusTextView rtvCreate;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewTitleBar;

  @NonNull
  public final TextView tvAddImg;

  /**
   * Stores each view in its field; localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ReleaseSpecSubjectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText etSpecType, FrameLayout flAdd, ImageView ivAddImg, RadiusTextView rtvCreate,
      View viewTitleBar, TextView tvAddImg) {
    super(bindingComponent, root, localFieldCount);
    this.etSpecType = etSpecType;
    this.flAdd = flAdd;
    this.ivAddImg = ivAddImg;
    this.rtvCreate = rtvCreate;
    this.viewTitleBar = viewTitleBar;
    this.tvAddImg = tvAddImg;
  }

  /**
   * Falls back to DataBindingUtil's default DataBindingComponent.
   */
  @NonNull
  public static ReleaseSpecSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller attaches the view.
   */
  @NonNull
  public static ReleaseSpecSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ReleaseSpecSubjectBinding) DataBindingUtil.<ReleaseSpecSubjectBinding>inflate(inflater, R.layout.activity_release_spec_subject, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ReleaseSpecSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReleaseSpecSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ReleaseSpecSubjectBinding) DataBindingUtil.<ReleaseSpecSubjectBinding>inflate(inflater, R.layout.activity_release_spec_subject, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view that was inflated from activity_release_spec_subject.
   */
  public static ReleaseSpecSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReleaseSpecSubjectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class; the cast assumes the view came from this layout.
    return (ReleaseSpecSubjectBinding)bind(bindingComponent, view, R.layout.activity_release_spec_subject);
  }
}
