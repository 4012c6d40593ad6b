/*
 * Holds typed references to the views of the news-details header layout and offers static
 * factories that inflate or bind that layout. The views cover a header image, name, title, time,
 * comment count and prise texts, a tag flow layout, a frame wrapping a JzvdStd video player, and
 * two linear layouts. Every factory reaches layout_news_details_header through DataBindingUtil,
 * which returns the concrete binding for that layout; the protected constructor is used by
 * NewsDetailsHeaderBindingImpl, which passes the views in field order.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.flowlayout.TagFlowLayout;

public abstract class NewsDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flayoutVideo;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final JzvdStd jzVideoPlayer;

  @NonNull
  public final LinearLayout llayoutAddWeb;

  @NonNull
  public final LinearLayout lllayoutImg;

  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final TextView tvArtDnymicTitle;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPrise;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order must match what NewsDetailsHeaderBindingImpl passes from its bindings array;
   * swapping two views of the same type, such as two TextViews, would compile but bind the wrong
   * view.
   */
  protected NewsDetailsHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flayoutVideo, ImageView ivHeader, JzvdStd jzVideoPlayer,
      LinearLayout llayoutAddWeb, LinearLayout lllayoutImg, TagFlowLayout tflTag,
      TextView tvArtDnymicTitle, TextView tvCommentNum, TextView tvNickName, TextView tvPrise,
      TextView tvTime) {
    // Component, root view and local field count go to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flayoutVideo = flayoutVideo;
    this.ivHeader = ivHeader;
    this.jzVideoPlayer = jzVideoPlayer;
    this.llayoutAddWeb = llayoutAddWeb;
    this.lllayoutImg = lllayoutImg;
    this.tflTag = tflTag;
    this.tvArtDnymicTitle = tvArtDnymicTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvNickName = tvNickName;
    this.tvPrise = tvPrise;
    this.tvTime = tvTime;
  }

  @NonNull
  public static NewsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the header is added to root; with false root only supplies layout
    // parameters, and a null root supplies none.
    return (NewsDetailsHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_news_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout_ attributes take effect only once the caller adds
    // the view to a parent.
    return (NewsDetailsHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_news_details_header, null, false, component);
  }

  public static NewsDetailsHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from layout_news_details_header, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewsDetailsHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of layout_news_details_header, or the result is not a
    // NewsDetailsHeaderBinding.
    return (NewsDetailsHeaderBinding)bind(component, view, R.layout.layout_news_details_header);
  }
}
