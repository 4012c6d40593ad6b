/*
 * Gives typed access to the views of activity_apply_art_exhibition: a choose-work button, a result
 * panel with cover image, name and content text, and a second RadiusTextView. The static inflate
 * methods create the layout, and bind wraps one that already exists. Each goes through
 * DataBindingUtil or ViewDataBinding, which hand the located views to the protected constructor.
 * No variables are declared.
 */
package com.cn.nordabex.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ApplyArtExhibitionBinding extends ViewDataBinding {
    /**
     * All six view fields are final, set once in the constructor and marked NonNull.
     */
    @android.support.annotation.NonNull
    public final ConstraintLayout clChooseResult;
    @android.support.annotation.NonNull
    public final ImageView ivCover;
    @android.support.annotation.NonNull
    public final RadiusTextView rtvChooseWork;
    @android.support.annotation.NonNull
    public final RadiusTextView rtvLjbm;
    @android.support.annotation.NonNull
    public final TextView tvContent;
    @android.support.annotation.NonNull
    public final TextView tvName;
    /**
     * Stores the views in parameter order. _localFieldCount goes to the base class as the count of
     * observable fields to track.
     */
    protected ApplyArtExhibitionBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clChooseResult
        , ImageView ivCover
        , RadiusTextView rtvChooseWork
        , RadiusTextView rtvLjbm
        , TextView tvContent
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChooseResult = clChooseResult;
        this.ivCover = ivCover;
        this.rtvChooseWork = rtvChooseWork;
        this.rtvLjbm = rtvLjbm;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }
    @android.support.annotation.NonNull
    public static ApplyArtExhibitionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ApplyArtExhibitionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // root may be null. When attachToRoot is false, a non-null root only supplies layout
        // parameters.
        return (ApplyArtExhibitionBinding)android.databinding.DataBindingUtil.<ApplyArtExhibitionBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_apply_art_exhibition, root, attachToRoot, component);
    }
    @android.support.annotation.NonNull
    public static ApplyArtExhibitionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ApplyArtExhibitionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Inflates detached, with no parent, so the caller must add the returned root to a
        // container itself.
        return (ApplyArtExhibitionBinding)android.databinding.DataBindingUtil.<ApplyArtExhibitionBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_apply_art_exhibition, null, false, component);
    }
    public static ApplyArtExhibitionBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApplyArtExhibitionBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Wraps an existing view, which must be the root of activity_apply_art_exhibition; nothing
        // is inflated.
        return (ApplyArtExhibitionBinding)bind(component, view, com.cn.nordabex.R.layout.activity_apply_art_exhibition);
    }
}
