/*
 * Gives typed access to eighteen views of layout_first_in: a RelativeLayout root, a
 * RadiusRelativeLayout, four RadiusFrameLayouts, two LinearLayouts, six ImageViews, three
 * TextViews and a RadiusTextView. It declares no bindable properties, so an instance only holds
 * view references fixed at construction. Callers get one from an inflate overload, which creates a
 * new tree, or from a bind overload, which wraps an existing one. Each overload missing a
 * DataBindingComponent forwards DataBindingUtil.getDefaultComponent().
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusFrameLayout;
import com.cn.nordabex.baselib.widget.view.RadiusRelativeLayout;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class LayoutFirstInBinding extends ViewDataBinding {

    @NonNull
    public final RadiusRelativeLayout brlContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFive;
    @NonNull
    public final ImageView ivFour;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivThree;
    @NonNull
    public final LinearLayout llayoutBottom;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout llayoutSan;
    @NonNull
    public final RadiusFrameLayout rflFive;
    @NonNull
    public final RadiusFrameLayout rflFour;
    @NonNull
    public final RadiusFrameLayout rflOne;
    @NonNull
    public final RadiusFrameLayout rflThree;
    @NonNull
    public final RadiusTextView rtvNext;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order is not the layout's order, and callers must match this list exactly. Swapping
     * same-typed neighbours, such as the four RadiusFrameLayouts or the six ImageViews, still
     * compiles and silently mixes up the fields.
     */
    protected LayoutFirstInBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RadiusRelativeLayout brlContent, ImageView ivClose
            , ImageView ivFive, ImageView ivFour, ImageView ivOne
            , ImageView ivPic, ImageView ivThree, LinearLayout llayoutBottom, RelativeLayout rootLayout
            , LinearLayout llayoutSan, RadiusFrameLayout rflFive, RadiusFrameLayout rflFour
            , RadiusFrameLayout rflOne, RadiusFrameLayout rflThree, RadiusTextView rtvNext
            , TextView tvContent, TextView tvHint, TextView tvTitle) {
        // Passes the common arguments to ViewDataBinding before any field is set; the eighteen
        // assignments below only copy references.
        super(bindingComponent, root, localFieldCount);
        this.brlContent = brlContent;
        this.ivClose = ivClose;
        this.ivFive = ivFive;
        this.ivFour = ivFour;
        this.ivOne = ivOne;
        this.ivPic = ivPic;
        this.ivThree = ivThree;
        this.llayoutBottom = llayoutBottom;
        this.rootLayout = rootLayout;
        this.llayoutSan = llayoutSan;
        this.rflFive = rflFive;
        this.rflFour = rflFour;
        this.rflOne = rflOne;
        this.rflThree = rflThree;
        this.rtvNext = rtvNext;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutFirstInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFirstInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on layout_first_in being the layout this binding type is made for; with
        // attachToRoot true, the tree is added to root immediately.
        return (LayoutFirstInBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_first_in, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFirstInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFirstInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is inflated with no parent, so it is detached and has no parent-derived layout
        // parameters until the caller adds getRoot() somewhere.
        return (LayoutFirstInBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_first_in, null, false, bindingComponent);
    }

    public static LayoutFirstInBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFirstInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of layout_first_in, since that layout id is what the base class
        // binds against.
        return (LayoutFirstInBinding) bind(bindingComponent, view, R.layout.layout_first_in);
    }

}
