/*
 * Holds typed references to the views of the market header layout and offers static factories that
 * inflate or bind that layout. Every factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.layout_market_header, which returns the concrete binding for
 * that layout, here cast to this type. The constructor is protected, so instances come from those
 * factories through a subclass such as MarketHeaderBindingImpl, which passes each view in. Each
 * view field is final, set once in the constructor and read directly by callers.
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
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;

public abstract class MarketHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RadiusLinearLayout rllToArtExhibition;

  @NonNull
  public final RadiusLinearLayout rllLayoutToMain;

  @NonNull
  public final RadiusLinearLayout rllBottom;

  @NonNull
  public final RadiusLinearLayout rllBottomTwo;

  @NonNull
  public final RadiusLinearLayout rllTop;

  @NonNull
  public final RecyclerView rvArtColumn;

  @NonNull
  public final RecyclerView rvHotSale;

  @NonNull
  public final RecyclerView rvRcommendGoods;

  @NonNull
  public final SuperTextView stvArtClassMore;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvApplyTitleTwo;

  @NonNull
  public final TextView tvArtColumn;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTwo;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMonthTwo;

  @NonNull
  public final TextView tvMonty;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Takes the views in the order of the fields declared above; MarketHeaderBindingImpl supplies
   * them from its bindings array in that same order, so reordering these parameters would silently
   * assign views to the wrong fields.
   */
  protected MarketHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadiusLinearLayout rllToArtExhibition, RadiusLinearLayout rllLayoutToMain,
      RadiusLinearLayout rllBottom, RadiusLinearLayout rllBottomTwo, RadiusLinearLayout rllTop,
      RecyclerView rvArtColumn, RecyclerView rvHotSale, RecyclerView rvRcommendGoods,
      SuperTextView stvArtClassMore, TextView tvApplyTitle, TextView tvApplyTitleTwo,
      TextView tvArtColumn, TextView tvDay, TextView tvDayTwo, TextView tvHot, TextView tvMonthTwo,
      TextView tvMonty, TextView tvRecommend) {
    // The superclass must be built first; the component, root view and local field count go to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rllToArtExhibition = rllToArtExhibition;
    this.rllLayoutToMain = rllLayoutToMain;
    this.rllBottom = rllBottom;
    this.rllBottomTwo = rllBottomTwo;
    this.rllTop = rllTop;
    this.rvArtColumn = rvArtColumn;
    this.rvHotSale = rvHotSale;
    this.rvRcommendGoods = rvRcommendGoods;
    this.stvArtClassMore = stvArtClassMore;
    this.tvApplyTitle = tvApplyTitle;
    this.tvApplyTitleTwo = tvApplyTitleTwo;
    this.tvArtColumn = tvArtColumn;
    this.tvDay = tvDay;
    this.tvDayTwo = tvDayTwo;
    this.tvHot = tvHot;
    this.tvMonthTwo = tvMonthTwo;
    this.tvMonty = tvMonty;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static MarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters come from whatever component the
    // app registered globally, or none if it registered none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the inflated header is added to root; with
    // false, root is only used to resolve the header's layout parameters.
    return (MarketHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_market_header, root, attachToRoot, component);
  }

  @NonNull
  public static MarketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the layout_ attributes on the header's root
    // view are not applied until the caller adds the view to a parent.
    return (MarketHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_market_header, null, false, component);
  }

  /**
   * For a view that is already inflated, such as a header handed to an adapter; the view must be
   * the root of layout_market_header.
   */
  public static MarketHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds against layout_market_header; passing a view from another layout gives no
    // MarketHeaderBinding, so the cast cannot yield one.
    return (MarketHeaderBinding)bind(component, view, R.layout.layout_market_header);
  }
}
