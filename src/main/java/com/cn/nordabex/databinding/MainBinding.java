/*
 * Exposes four views of activity_main as public final fields: CommonTabLayout tabLayout,
 * LinearLayout llayoutFirstIn, RadiusTextView rtvKnow and NoScrollViewPager vpMainPage. It also
 * supplies static inflate and bind factories for that layout. Each factory resolves through
 * DataBindingUtil or ViewDataBinding.bind with R.layout.activity_main and casts the result to
 * MainBinding. DataBindingUtil.getDefaultComponent() is used when no component is passed. A
 * subclass such as MainBindingImpl finds the views and hands them to the protected constructor.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.nordabex.baselib.widget.view.NoScrollViewPager;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.flyco.tablayout.CommonTabLayout;

public abstract class MainBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.NonNull
  public final CommonTabLayout tabLayout;
  @android.support.annotation.NonNull
  public final LinearLayout llayoutFirstIn;
  @android.support.annotation.NonNull
  public final RadiusTextView rtvKnow;
  @android.support.annotation.NonNull
  public final NoScrollViewPager vpMainPage;
  /**
   * Stores the views located by the subclass, in parameter order. MainBindingImpl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected MainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , CommonTabLayout tabLayout, LinearLayout llayoutFirstIn, RadiusTextView rtvKnow, NoScrollViewPager vpMainPage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.llayoutFirstIn = llayoutFirstIn;
    this.rtvKnow = rtvKnow;
    this.vpMainPage = vpMainPage;
  }
  @android.support.annotation.NonNull
  public static MainBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static MainBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. The cast assumes activity_main
    // is bound to this class.
    return (MainBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static MainBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static MainBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and the caller must attach
    // it.
    return (MainBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_main, null, false, bindingComponent);
  }
  public static MainBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MainBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from activity_main instead of inflating a new one.
    return (MainBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_main);
  }
}
