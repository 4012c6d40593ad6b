/*
 * Base type for the binding of layout_video_play. It exposes seven views (a RelativeLayout, three
 * ImageViews, two TextViews and a StandardGSYVideoPlayer) and declares no bindable variables.
 * Callers reach the views directly to set listeners or start playback. The inflate overloads hand
 * this layout id to DataBindingUtil.inflate, and bind wraps a view already inflated from it. Each
 * result is cast to this type, and overloads without a component use DataBindingUtil's default
 * one.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoPlayBinding extends ViewDataBinding {

    /**
     * The public view fields are final and set once, in the constructor, from arguments the
     * subclass supplies.
     */
    @android.support.annotation.NonNull
    public final RelativeLayout rlPlay;
    @android.support.annotation.NonNull
    public final ImageView ivRotation;
    @android.support.annotation.NonNull
    public final ImageView ivShare;
    @android.support.annotation.NonNull
    public final ImageView ivBack;
    @android.support.annotation.NonNull
    public final TextView tvComment;
    @android.support.annotation.NonNull
    public final TextView tvLike;
    @android.support.annotation.NonNull
    public final StandardGSYVideoPlayer videoPlayer;
    /**
     * localFieldCount is the number of observed fields, which the implementation passes as 0.
     */
    protected VideoPlayBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RelativeLayout rlPlay, ImageView ivRotation, ImageView ivShare, ImageView ivBack, TextView tvComment, TextView tvLike, StandardGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root_, localFieldCount);

        this.rlPlay = rlPlay;
        this.ivRotation = ivRotation;
        this.ivShare = ivShare;
        this.ivBack = ivBack;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.videoPlayer = videoPlayer;

    }

    @android.support.annotation.NonNull
    public static VideoPlayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VideoPlayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only lends layout params to the inflated tree.
        return (VideoPlayBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_video_play, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static VideoPlayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static VideoPlayBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is unattached and has no parent layout params.
        return (VideoPlayBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_video_play, null, false, bindingComponent);
    }
    public static VideoPlayBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoPlayBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing view from this layout instead of inflating a new tree.
        return (VideoPlayBinding)bind(bindingComponent, view, R.layout.layout_video_play);
    }
}
