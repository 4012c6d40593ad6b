/*
 * Holds typed references to the views of the art class details layout and a bindable click
 * listener, and offers static factories that inflate or bind that layout through DataBindingUtil.
 * The constructor only stores the views it is given. A concrete subclass picks those views out of
 * the mapped layout and decides how the listener reaches them. The overloads without a component
 * argument use DataBindingUtil's default component, so callers only choose the parent and whether
 * to attach.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ArtClassDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RadiusTextView buyButton;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvBuyNum;
    @NonNull
    public final TextView tvClassTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webClassDesc;
    /**
     * Click handler for the layout. getHandleClick reads it and only setHandleClick in a subclass
     * writes it, so it stays null until a listener is set.
     */
    @Bindable
    protected CustomClickListener mHandleClick;
    /**
     * Receives views already located in the inflated hierarchy. Each final field is assigned
     * exactly once, here.
     */
    protected ArtClassDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , RadiusTextView buyButton
        , RecyclerView rvContent
        , View titleBar
        , TextView tvBuyNum
        , TextView tvClassTime
        , TextView tvName
        , TextView tvPrice
        , TextView tvTitle
        , WebView webClassDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.buyButton = buyButton;
        this.rvContent = rvContent;
        this.titleBar = titleBar;
        this.tvBuyNum = tvBuyNum;
        this.tvClassTime = tvClassTime;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.webClassDesc = webClassDesc;
    }
    /**
     * In ArtClassDetailsBindingImpl this stores the listener, marks it dirty and schedules a
     * rebind. Passing null removes the click handler from buyButton on the next binding pass.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener HandleClick);
    @Nullable
    public CustomClickListener getHandleClick() {
        return mHandleClick;
    }
    @NonNull
    public static ArtClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null. With attachToRoot false, root only supplies layout parameters and the
     * inflated view is not added to it.
     */
    @NonNull
    public static ArtClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArtClassDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_art_class_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArtClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ArtClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ArtClassDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_art_class_details, null, false, bindingComponent);
    }
    public static ArtClassDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this same layout instead of inflating new views.
     */
    public static ArtClassDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArtClassDetailsBinding)bind(bindingComponent, view, R.layout.activity_art_class_details);
    }
}
