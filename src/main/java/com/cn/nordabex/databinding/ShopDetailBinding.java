package com.cn.nordabex.databinding;

import android.databinding.k;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ShopDetailBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.af
  public final View esvMain;
  @android.support.annotation.af
  public final ImageView imgShopLogo;
  @android.support.annotation.af
  public final RecyclerView rvHotSale;
  @android.support.annotation.af
  public final RecyclerView rvRecommendGoods;
  @android.support.annotation.af
  public final View titleBar;
  @android.support.annotation.af
  public final TextView tvHot;
  @android.support.annotation.af
  public final TextView tvRecommend;
  @android.support.annotation.af
  public final TextView tvShopName;
  protected ShopDetailBinding(android.databinding.k _bindingComponent, View _root, int _localFieldCount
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
  @android.support.annotation.af
  public static ShopDetailBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l.getDefaultComponent());
  }
  @android.support.annotation.af
  public static ShopDetailBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot, @android.support.annotation.ag k bindingComponent) {
    return (ShopDetailBinding)l.inflate(inflater, com.cn.nordabex.R.layout.activity_market_shopdetail, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.af
  public static ShopDetailBinding inflate(@android.support.annotation.af LayoutInflater inflater) {
    return inflate(inflater, l.getDefaultComponent());
  }
  @android.support.annotation.af
  public static ShopDetailBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag k bindingComponent) {
    return (ShopDetailBinding)l.inflate(inflater, com.cn.nordabex.R.layout.activity_market_shopdetail, null, false, bindingComponent);
  }
  public static ShopDetailBinding bind(@android.support.annotation.af View view) {
    return bind(view, l.getDefaultComponent());
  }
  public static ShopDetailBinding bind(@android.support.annotation.af View view, @android.support.annotation.ag k bindingComponent) {
    return (ShopDetailBinding)a(bindingComponent, view, com.cn.nordabex.R.layout.activity_market_shopdetail);
  }
}
