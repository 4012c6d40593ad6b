/*
 * Holds the three views of activity_category_city as final fields, with no bindable variables: a
 * QuickLocationBar, a ListView and a title bar View. Static inflate overloads build the layout via
 * DataBindingUtil, and bind overloads attach to an already inflated view. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). Which view reaches which field
 * depends only on the argument order the subclass constructor uses.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cn.nordabex.baselib.widget.view.QuickLocationBar;

public abstract class CategoryCityBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final QuickLocationBar qlbBar;
  @NonNull
  public final ListView rvChooseCity;
  /**
   * Typed as a plain View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View titleBar;

  protected CategoryCityBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      QuickLocationBar qlbBar, ListView rvChooseCity, View titleBar) {
    super(bindingComponent, root_, localFieldCount);
    this.qlbBar = qlbBar;
    this.rvChooseCity = rvChooseCity;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CategoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CategoryCityBinding)DataBindingUtil.<CategoryCityBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_category_city, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CategoryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return (CategoryCityBinding)DataBindingUtil.<CategoryCityBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_category_city, null, false, bindingComponent);
  }

  public static CategoryCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Reuses views already inflated from activity_category_city instead of inflating new ones.
    return (CategoryCityBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_category_city);
  }
}
