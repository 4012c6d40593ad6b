/*
 * Holds final references to the views of the exhibition description layout: a cover image, title,
 * time and description texts, and a RadiusTextView named rtvLjbm. It also offers static factories
 * that inflate or bind that layout. There are no bindable variables, so the class only gives typed
 * access to these views. The overloads without a component delegate with DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ArtExhibitionDescBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RadiusTextView rtvLjbm;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Assigns each view once; the concrete binding supplies them from its mapped slots.
     */
    protected ArtExhibitionDescBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , RadiusTextView rtvLjbm
        , TextView tvDesc
        , TextView tvTime
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rtvLjbm = rtvLjbm;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ArtExhibitionDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArtExhibitionDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArtExhibitionDescBinding)DataBindingUtil.inflate(inflater, R.layout.activity_art_exhibition_desc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArtExhibitionDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArtExhibitionDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ArtExhibitionDescBinding)DataBindingUtil.inflate(inflater, R.layout.activity_art_exhibition_desc, null, false, bindingComponent);
    }
    public static ArtExhibitionDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout; no new views are created.
     */
    public static ArtExhibitionDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArtExhibitionDescBinding)bind(bindingComponent, view, R.layout.activity_art_exhibition_desc);
    }
}
