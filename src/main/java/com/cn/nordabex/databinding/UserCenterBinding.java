/*
 * Abstract binding for the fragment_special_user_center layout. It holds twenty-eight views as
 * public final fields and one bindable variable, handleClick, of type CustomClickListener. The
 * inflate and bind overloads route through DataBindingUtil with that layout, and the library then
 * builds the concrete subclass. That subclass fills every field from its mapped slots in its
 * constructor, and it implements setHandleClick so that the listener is attached to ivBack at the
 * next rebind.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.RadiusLinearLayout;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.flyco.tablayout.SlidingTabLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class UserCenterBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView ivBaidu;
    @NonNull
    public final ImageView ivBaiduName;
    @NonNull
    public final ImageView ivCover;
    /**
     * ivBack is the only view that binding logic touches: its click listener follows handleClick.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMei;
    @NonNull
    public final ImageView ivMeiName;
    @NonNull
    public final ImageView ivVip;
    /**
     * Filled from the view with id iv_vip_level_center.
     */
    @NonNull
    public final ImageView ivVipLevel;
    @NonNull
    public final ImageView ivVipName;
    @NonNull
    public final LinearLayout llayoutAllVip;
    @NonNull
    public final LinearLayout llayoutBaiduVip;
    @NonNull
    public final LinearLayout llayoutMeiVip;
    @NonNull
    public final LinearLayout llayoutVip;
    /**
     * In UserCenterBindingImpl this is the layout's root view, found in slot 0 rather than by id.
     */
    @NonNull
    public final PtrFrameLayout ptrLayout;
    @NonNull
    public final RadiusLinearLayout rlayoutOpenVip;
    @NonNull
    public final RadiusTextView rtvAttention;
    @NonNull
    public final RadiusTextView rtvEdit;
    /**
     * Filled from the view with id stllayyout_type.
     */
    @NonNull
    public final SlidingTabLayout tabLayoutType;
    @NonNull
    public final TextView tvFansNum;
    @NonNull
    public final TextView tvIsRen;
    @NonNull
    public final TextView tvMeiRen;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final TextView tvVip;
    @NonNull
    public final TextView tvWorkNum;
    @NonNull
    public final View viewLine;
    @NonNull
    public final ViewPager vpChooseType;
    // variables
    @Bindable
    protected CustomClickListener handleClick;

    /**
     * The twenty-eight views arrive in field-declaration order, and each parameter is assigned to
     * the field of the same name.
     */
    protected UserCenterBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBar
        , ImageView ivBaidu
        , ImageView ivBaiduName
        , ImageView ivCover
        , ImageView ivBack
        , ImageView ivMei
        , ImageView ivMeiName
        , ImageView ivVip
        , ImageView ivVipLevel
        , ImageView ivVipName
        , LinearLayout llayoutAllVip
        , LinearLayout llayoutBaiduVip
        , LinearLayout llayoutMeiVip
        , LinearLayout llayoutVip
        , PtrFrameLayout ptrLayout
        , RadiusLinearLayout rlayoutOpenVip
        , RadiusTextView rtvAttention
        , RadiusTextView rtvEdit
        , SlidingTabLayout tabLayoutType
        , TextView tvFansNum
        , TextView tvIsRen
        , TextView tvMeiRen
        , TextView tvName
        , TextView tvProvince
        , TextView tvVip
        , TextView tvWorkNum
        , View viewLine
        , ViewPager vpChooseType
    ) {
        // localFieldCount is the number of observable fields to watch; UserCenterBindingImpl
        // passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.appBar = appBar;
        this.ivBaidu = ivBaidu;
        this.ivBaiduName = ivBaiduName;
        this.ivCover = ivCover;
        this.ivBack = ivBack;
        this.ivMei = ivMei;
        this.ivMeiName = ivMeiName;
        this.ivVip = ivVip;
        this.ivVipLevel = ivVipLevel;
        this.ivVipName = ivVipName;
        this.llayoutAllVip = llayoutAllVip;
        this.llayoutBaiduVip = llayoutBaiduVip;
        this.llayoutMeiVip = llayoutMeiVip;
        this.llayoutVip = llayoutVip;
        this.ptrLayout = ptrLayout;
        this.rlayoutOpenVip = rlayoutOpenVip;
        this.rtvAttention = rtvAttention;
        this.rtvEdit = rtvEdit;
        this.tabLayoutType = tabLayoutType;
        this.tvFansNum = tvFansNum;
        this.tvIsRen = tvIsRen;
        this.tvMeiRen = tvMeiRen;
        this.tvName = tvName;
        this.tvProvince = tvProvince;
        this.tvVip = tvVip;
        this.tvWorkNum = tvWorkNum;
        this.viewLine = viewLine;
        this.vpChooseType = vpChooseType;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind; passing null
     * removes the click listener from ivBack on that rebind.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);
    /**
     * Returns the last value given to setHandleClick, or null if none was set.
     */
    @Nullable
    public CustomClickListener getHandleClick() { return handleClick;}

    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static UserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserCenterBinding>inflate(inflater, R.layout.fragment_special_user_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller places the root.
     */
    @NonNull
    public static UserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserCenterBinding>inflate(inflater, R.layout.fragment_special_user_center, null, false, bindingComponent);
    }
    public static UserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from fragment_special_user_center for the library to produce this binding
     * type and for the cast to hold.
     */
    public static UserCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UserCenterBinding)bind(bindingComponent, view, R.layout.fragment_special_user_center);
    }
}
