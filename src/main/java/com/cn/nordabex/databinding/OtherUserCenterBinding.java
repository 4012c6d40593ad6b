/*
 * Abstract binding for activity_other_user_center. It exposes sixteen views as final fields and
 * declares one bindable variable, handleClick, of type CustomClickListener. Callers set the
 * variable through the abstract setter; the generated subclass implements it to store the value,
 * mark it dirty and schedule a rebind, while the getter just returns the stored field. The static
 * inflate overloads call DataBindingUtil with this layout id and fall back to the default
 * component. bind wraps a view already inflated from that layout.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.baselib.widget.view.SmoothScrollView;

public abstract class OtherUserCenterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivBaiduName;
    @NonNull
    public final ImageView ivCoverImage;
    @NonNull
    public final RadiusTextView rtvOne;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivLevleFull;
    @NonNull
    public final ImageView ivMeiName;
    @NonNull
    public final ImageView ivTransparent;
    @NonNull
    public final SmoothScrollView nsvScrollListener;
    @NonNull
    public final RadiusTextView rtvTwo;
    @NonNull
    public final RadiusTextView rtvThree;
    @NonNull
    public final RelativeLayout srlToHide;
    @NonNull
    public final View titleBar;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipLevleFull;
    @Bindable
    protected CustomClickListener handleClick;

    /**
     * The parameter order is not field-name order: rtvOne sits between ivCoverImage and ivOne. A
     * subclass must follow this exact sequence, and because many parameters share the type
     * ImageView or RadiusTextView, a wrong order would still compile.
     */
    protected OtherUserCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, ImageView ivBaiduName, ImageView ivCoverImage, RadiusTextView rtvOne, ImageView ivOne, ImageView ivLevleFull, ImageView ivMeiName, ImageView ivTransparent, SmoothScrollView nsvScrollListener, RadiusTextView rtvTwo, RadiusTextView rtvThree, RelativeLayout srlToHide, View titleBar, Toolbar toolBar, TextView tvUserName, TextView tvVipLevleFull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivBaiduName = ivBaiduName;
        this.ivCoverImage = ivCoverImage;
        this.rtvOne = rtvOne;
        this.ivOne = ivOne;
        this.ivLevleFull = ivLevleFull;
        this.ivMeiName = ivMeiName;
        this.ivTransparent = ivTransparent;
        this.nsvScrollListener = nsvScrollListener;
        this.rtvTwo = rtvTwo;
        this.rtvThree = rtvThree;
        this.srlToHide = srlToHide;
        this.titleBar = titleBar;
        this.toolBar = toolBar;
        this.tvUserName = tvUserName;
        this.tvVipLevleFull = tvVipLevleFull;
    }
    /**
     * Null is allowed. In the generated subclass it leads the next rebind to install a null click
     * listener on the views that take the click listener.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);
    @Nullable
    public CustomClickListener getHandleClick() {
        // Returns the value last stored, which may be null; reading it triggers no binding work.
        return handleClick;
    }
    @NonNull
    public static OtherUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtherUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params and
        // the view is not added to it.
        return (OtherUserCenterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_other_user_center, root, attachToRoot, component);
    }
    @NonNull
    public static OtherUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtherUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return (OtherUserCenterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_other_user_center, null, false, component);
    }
    public static OtherUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OtherUserCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from activity_other_user_center; this
        // call does not inflate.
        return (OtherUserCenterBinding)bind(component, view, R.layout.activity_other_user_center);
    }
}
