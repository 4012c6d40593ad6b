/*
 * Holds typed references to ten named views of activity_dnymic_details: an image, a
 * JZVideoPlayerStandard, two LinearLayouts, two RecyclerViews and four TextViews. Factories either
 * inflate that layout or bind an existing view of it. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on, and every path casts the base result to
 * this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.jzvd.JZVideoPlayerStandard;

public abstract class DynamicDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView shareCover;
    @NonNull
    public final JZVideoPlayerStandard videoPlayer;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final LinearLayout contentTwoLayout;
    @NonNull
    public final RecyclerView picList;
    @NonNull
    public final RecyclerView replyList;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView shareContent;
    @NonNull
    public final TextView time;

    /**
     * The subclass passes views by position, so the parameter order is fixed. Reordering
     * parameters of the same type, such as content and delete, would compile but assign the wrong
     * widget to each field.
     */
    protected DynamicDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView shareCover, JZVideoPlayerStandard videoPlayer, LinearLayout commentLayout, LinearLayout contentTwoLayout, RecyclerView picList, RecyclerView replyList, TextView content, TextView delete, TextView shareContent, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareCover = shareCover;
        this.videoPlayer = videoPlayer;
        this.commentLayout = commentLayout;
        this.contentTwoLayout = contentTwoLayout;
        this.picList = picList;
        this.replyList = replyList;
        this.content = content;
        this.delete = delete;
        this.shareContent = shareContent;
        this.time = time;
    }

    @NonNull
    public static DynamicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets LayoutInflater apply the root element's layout params against it,
        // even when attachToRoot is false.
        return (DynamicDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dnymic_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the root's layout_ attributes are not applied, and the caller must
        // attach the view itself.
        return (DynamicDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dnymic_details, null, false, bindingComponent);
    }

    public static DynamicDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DynamicDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires a view inflated from activity_dnymic_details, since the base class builds the
        // binding from that layout id.
        return (DynamicDetailsBinding)bind(bindingComponent, view, R.layout.activity_dnymic_details);
    }
}
