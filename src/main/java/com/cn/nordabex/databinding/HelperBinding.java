/*
 * Base binding for the activity_helper layout that exposes its single RecyclerView and offers
 * static ways to obtain a binding. The inflate overloads inflate the layout through
 * DataBindingUtil, which creates the matching implementation class. The bind overloads wrap a view
 * already inflated from that layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;

public abstract class HelperBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the view the subclass located, and final afterwards.
   */
  @android.support.annotation.NonNull
  public final RecyclerView helperList;

  /**
   * localFieldCount is the number of observable fields the subclass watches; HelperBindingImpl
   * passes 0.
   */
  protected HelperBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
  , RecyclerView helperList) {
    super(bindingComponent, root_, localFieldCount);
    this.helperList = helperList;
  }

  @android.support.annotation.NonNull
  public static HelperBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true the inflated tree is added to root; a non-null root also supplies
   * layout params either way.
   */
  @android.support.annotation.NonNull
  public static HelperBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (HelperBinding)DataBindingUtil.inflate(inflater, R.layout.activity_helper, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static HelperBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view hierarchy itself.
   */
  @android.support.annotation.NonNull
  public static HelperBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (HelperBinding)DataBindingUtil.inflate(inflater, R.layout.activity_helper, null, false, bindingComponent);
  }
  public static HelperBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Reuses an existing view tree instead of inflating one; the view should be the root of an
   * activity_helper layout.
   */
  public static HelperBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (HelperBinding)bind(bindingComponent, view, R.layout.activity_helper);
  }
}
