/*
 * Gives final, typed references to the eleven views of the exhibition details layout, among them a
 * BGABanner, a SmoothScrollView and a RelativeLayout. It also provides static inflate and bind
 * factories for that layout. The class declares no bindable variables, so it is purely a view
 * lookup filled through a concrete binding. Every overload without a component argument delegates
 * with DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.SmoothScrollView;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner;

public abstract class ArtExhibitionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCoverImage;
    @NonNull
    public final ImageView ivDismiss;
    @NonNull
    public final ImageView ivTransparent;
    @NonNull
    public final SmoothScrollView nsvScrollListener;
    /**
     * The declared type is BGABanner, not RecyclerView, so callers must use the banner's API on
     * this field.
     */
    @NonNull
    public final BGABanner rvContent;
    @NonNull
    public final RelativeLayout srlToHide;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvContentTitle;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Receives the views in the order declared here and assigns each final field exactly once.
     */
    protected ArtExhibitionDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCoverImage
        , ImageView ivDismiss
        , ImageView ivTransparent
        , SmoothScrollView nsvScrollListener
        , BGABanner rvContent
        , RelativeLayout srlToHide
        , View titleBar
        , TextView tvContentTitle
        , TextView tvNickName
        , TextView tvTime
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoverImage = ivCoverImage;
        this.ivDismiss = ivDismiss;
        this.ivTransparent = ivTransparent;
        this.nsvScrollListener = nsvScrollListener;
        this.rvContent = rvContent;
        this.srlToHide = srlToHide;
        this.titleBar = titleBar;
        this.tvContentTitle = tvContentTitle;
        this.tvNickName = tvNickName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ArtExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArtExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArtExhibitionDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_art_exhibition_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArtExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArtExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ArtExhibitionDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_art_exhibition_details, null, false, bindingComponent);
    }
    public static ArtExhibitionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static ArtExhibitionDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArtExhibitionDetailsBinding)bind(bindingComponent, view, R.layout.activity_art_exhibition_details);
    }
}
