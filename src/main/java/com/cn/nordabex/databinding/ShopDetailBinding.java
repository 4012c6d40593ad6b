/*
 * Exposes eight views of activity_market_shopdetail as public final fields: esvMain and titleBar
 * as plain Views, ImageView imgShopLogo, RecyclerViews rvHotSale and rvRecommendGoods, and
 * TextViews tvHot, tvRecommend and tvShopName. It also supplies static inflate and bind factories
 * for that layout. Each factory resolves through DataBindingUtil or ViewDataBinding.bind with
 * R.layout.activity_market_shopdetail and casts the result to ShopDetailBinding.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. A subclass such as
 * ShopDetailBindingImpl locates the views and hands them to the protected constructor, which
 * stores them once.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ShopDetailBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.NonNull
  public final View esvMain;
  @android.support.annotation.NonNull
  public final ImageView imgShopLogo;
  @android.support.annotation.NonNull
  public final RecyclerView rvHotSale;
  @android.support.annotation.NonNull
  public final RecyclerView rvRecommendGoods;
  @android.support.annotation.NonNull
  public final View titleBar;
  @android.support.annotation.NonNull
  public final TextView tvHot;
  @android.support.annotation.NonNull
  public final TextView tvRecommend;
  @android.support.annotation.NonNull
  public final TextView tvShopName;
  /**
   * Stores the views found by the subclass in the parameter order shown. ShopDetailBindingImpl
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected ShopDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , View esvMain, ImageView imgShopLogo, RecyclerView rvHotSale, RecyclerView rvRecommendGoods
      , View titleBar, TextView tvHot, TextView tvRecommend, TextView tvShopName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esvMain = esvMain;
    this.imgShopLogo = imgShopLogo;
    this.rvHotSale = rvHotSale;
    this.rvRecommendGoods = rvRecommendGoods;
    this.titleBar = titleBar;
    this.tvHot = tvHot;
    this.tvRecommend = tvRecommend;
    this.tvShopName = tvShopName;
  }
  @android.support.annotation.NonNull
  public static ShopDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ShopDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. The cast assumes
    // activity_market_shopdetail is bound to this class.
    return (ShopDetailBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_market_shopdetail, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static ShopDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static ShopDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return (ShopDetailBinding)DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_market_shopdetail, null, false, bindingComponent);
  }
  public static ShopDetailBinding bind(@android.support.annotation.NonNull View view) {
    // Binds to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ShopDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    // The view must already be inflated from activity_market_shopdetail; the cast assumes the
    // binding resolved for that layout is this type.
    return (ShopDetailBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_market_shopdetail);
  }
}
