/*
 * Declares the view fields, one bindable click handler and the inflate and bind factories for the
 * activity_release_worker layout. The factories pass this layout id to DataBindingUtil, which
 * resolves it to a concrete subclass. That subclass fills every view field through the protected
 * constructor and implements setHandleClick. Callers read the views directly from the public final
 * fields.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;

public abstract class ReleaseWorkerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llayoutFirst;

  @NonNull
  public final LinearLayout llayoutSecond;

  @NonNull
  public final RecyclerView rvPics;

  /**
   * Typed as RadiusLinearLayout rather than LinearLayout, so that class's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final RadiusLinearLayout rllayoutFirst;

  @NonNull
  public final RadiusLinearLayout rllayoutSecond;

  @NonNull
  public final Switch swFirst;

  @NonNull
  public final Switch swSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Protected so that the subclass can write it inside setHandleClick; getHandleClick reads it
   * back.
   */
  @Bindable
  protected CustomClickListener mHandleClick;

  /**
   * The parameters are stored one-to-one in this fixed order. Six are EditTexts and six are
   * TextViews, so a subclass that swaps two of the same type would still compile but fill the
   * wrong fields.
   */
  protected ReleaseWorkerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      DrawerLayout drawerLayout, EditText etTitle, EditText etContent, EditText etPhone,
      EditText etAddress, EditText etPrice, EditText etName, FrameLayout flAvatar,
      ImageView ivAvatar, LinearLayout llayoutFirst, LinearLayout llayoutSecond,
      RecyclerView rvPics, RadiusLinearLayout rllayoutFirst, RadiusLinearLayout rllayoutSecond,
      Switch swFirst, Switch swSecond, TextView tvFirst, TextView tvSecond, TextView tvThird,
      TextView tvFourth, TextView tvFifth, TextView tvSixth, View viewDivider) {
    super(bindingComponent, root, localFieldCount);
    this.drawerLayout = drawerLayout;
    this.etTitle = etTitle;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.etAddress = etAddress;
    this.etPrice = etPrice;
    this.etName = etName;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.llayoutFirst = llayoutFirst;
    this.llayoutSecond = llayoutSecond;
    this.rvPics = rvPics;
    this.rllayoutFirst = rllayoutFirst;
    this.rllayoutSecond = rllayoutSecond;
    this.swFirst = swFirst;
    this.swSecond = swSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the last handler that was set, or null before any call.
   */
  @Nullable
  public CustomClickListener getHandleClick() {
    return mHandleClick;
  }

  /**
   * Left to the subclass, which decides how the handler is stored and how it reaches the views.
   */
  public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

  /**
   * Uses the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static ReleaseWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the result is added to root; with false, root is only used for layout
   * params.
   */
  @NonNull
  public static ReleaseWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ReleaseWorkerBinding) DataBindingUtil.<ReleaseWorkerBinding>inflate(inflater, R.layout.activity_release_worker, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, without a parent.
   */
  @NonNull
  public static ReleaseWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReleaseWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ReleaseWorkerBinding) DataBindingUtil.<ReleaseWorkerBinding>inflate(inflater, R.layout.activity_release_worker, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view that was inflated from activity_release_worker.
   */
  public static ReleaseWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReleaseWorkerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the matching binding class; the cast relies on the view coming from
    // this layout.
    return (ReleaseWorkerBinding)bind(bindingComponent, view, R.layout.activity_release_worker);
  }
}
