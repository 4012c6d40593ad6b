/*
 * Holds typed references to the root layout and four choice TextViews of the release-choose
 * layout, with static factories to inflate or bind it. Every factory passes layout_release_choose
 * to DataBindingUtil, which returns the concrete binding for that layout. Unlike the other header
 * bindings, the root LinearLayout is a public field, so callers can reach it as rootLayout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;

public abstract class ReleaseChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvChooseTypeFour;

  @NonNull
  public final TextView tvChooseTypeOne;

  @NonNull
  public final TextView tvChooseTypeThree;

  @NonNull
  public final TextView tvChooseTypeTwo;

  /**
   * ReleaseChooseBindingImpl passes views from its bindings array in this parameter order; the
   * four TextViews share a type, so a swap would compile yet mix up the choices.
   */
  protected ReleaseChooseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView tvChooseTypeFour, TextView tvChooseTypeOne,
      TextView tvChooseTypeThree, TextView tvChooseTypeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvChooseTypeFour = tvChooseTypeFour;
    this.tvChooseTypeOne = tvChooseTypeOne;
    this.tvChooseTypeThree = tvChooseTypeThree;
    this.tvChooseTypeTwo = tvChooseTypeTwo;
  }

  @NonNull
  public static ReleaseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReleaseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated layout to root; false only uses root, if given, for
    // layout parameters.
    return (ReleaseChooseBinding)DataBindingUtil.inflate(inflater, R.layout.layout_release_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ReleaseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReleaseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so layout_ attributes on rootLayout apply only once the caller
    // adds it somewhere.
    return (ReleaseChooseBinding)DataBindingUtil.inflate(inflater, R.layout.layout_release_choose, null, false, component);
  }

  public static ReleaseChooseBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReleaseChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of layout_release_choose for the cast to succeed.
    return (ReleaseChooseBinding)bind(component, view, R.layout.layout_release_choose);
  }
}
