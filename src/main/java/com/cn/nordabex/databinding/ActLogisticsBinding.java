/*
 * Holds typed references to the six views of the act_logistics layout: a logo image, a logistics
 * RecyclerView and four text views. The inflate overloads fill in the default DataBindingComponent
 * and delegate to DataBindingUtil. The bind overloads wrap a view that was already inflated from
 * that layout.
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
import android.widget.TextView;

import com.cn.nordabex.R;

/**
 * Logistics
 */
public abstract class ActLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTrackNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass passes in views already located in the layout; because the fields are final, these
   * references stay fixed for the life of the binding.
   */
  protected ActLogisticsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView ivLogo, RecyclerView rvLogistics, TextView tvCompany, TextView tvTrackNumber,
      TextView tvStatus, TextView tvTime) {
    super(bindingComponent, root_, localFieldCount);
    this.ivLogo = ivLogo;
    this.rvLogistics = rvLogistics;
    this.tvCompany = tvCompany;
    this.tvTrackNumber = tvTrackNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true, the new views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActLogisticsBinding)DataBindingUtil.inflate(inflater, R.layout.act_logistics, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActLogisticsBinding)DataBindingUtil.inflate(inflater, R.layout.act_logistics, null, false, bindingComponent);
  }

  public static ActLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view inflated from act_logistics; the layout id is passed so the matching binding
   * is created.
   */
  public static ActLogisticsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActLogisticsBinding)bind(bindingComponent, view, R.layout.act_logistics);
  }
}
