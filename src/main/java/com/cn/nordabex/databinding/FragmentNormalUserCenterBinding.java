/*
 * Declares the typed view holder for the fragment_normal_user_center layout. It exposes two dozen
 * public view references and one bindable click-listener variable, plus static factories that
 * either inflate the layout or wrap an existing view. Every factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind, and the library maps the layout id to a
 * concrete subclass. FragmentNormalUserCenterBindingImpl is that subclass: it supplies
 * setHandleClick and passes the located views into the protected constructor. Callers inflate or
 * bind first and then set the listener; the click handlers are attached on a later binding pass,
 * not at once.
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

public abstract class FragmentNormalUserCenterBinding extends ViewDataBinding {
      /**
       * View references are assigned once in the constructor and declared non-null. Each maps to
       * one view id, and the field name and id do not always match: vipLevelIcon comes from
       * iv_vip_level_center and tabLayout from stllayyout_type.
       */
      @android.support.annotation.NonNull
                    public final AppBarLayout appBar;
              @android.support.annotation.NonNull
                    public final ImageView baiduIcon;
              @android.support.annotation.NonNull
                    public final ImageView leftIcon;
              @android.support.annotation.NonNull
                    public final ImageView meiIcon;
              @android.support.annotation.NonNull
                    public final ImageView vipIcon;
              @android.support.annotation.NonNull
                    public final ImageView vipLevelIcon;
              @android.support.annotation.NonNull
                    public final LinearLayout llayoutAllVip;
              @android.support.annotation.NonNull
                    public final LinearLayout llayoutBaiduVip;
              @android.support.annotation.NonNull
                    public final LinearLayout llayoutMeiVip;
              @android.support.annotation.NonNull
                    public final LinearLayout llayoutVip;
              @android.support.annotation.NonNull
                    public final PtrFrameLayout ptrLayout;
              @android.support.annotation.NonNull
                    public final RadiusLinearLayout rlayoutOpenVip;
              @android.support.annotation.NonNull
                    public final RadiusTextView rtvAttention;
              @android.support.annotation.NonNull
                    public final RadiusTextView rtvEdit;
              @android.support.annotation.NonNull
                    public final ImageView rightIcon;
              @android.support.annotation.NonNull
                    public final SlidingTabLayout tabLayout;
              @android.support.annotation.NonNull
                    public final TextView tvIsRen;
              @android.support.annotation.NonNull
                    public final TextView tvLikes;
              @android.support.annotation.NonNull
                    public final TextView tvMeiRen;
              @android.support.annotation.NonNull
                    public final TextView tvName;
              @android.support.annotation.NonNull
                    public final TextView tvProvince;
              @android.support.annotation.NonNull
                    public final TextView tvVip;
              @android.support.annotation.NonNull
                    public final TextView tvWorkNum;
              @android.support.annotation.NonNull
                    public final ViewPager vpChooseType;
  
    /**
     * Bindable listener shared with the concrete subclass, which writes it in setHandleClick and
     * reads it when binding. It starts null, so the icons it drives have no click handler until a
     * listener is set.
     */
    @Bindable
      protected CustomClickListener mHandleClick;
  
    /**
     * Only subclasses call this, passing each view already found in the inflated tree in this
     * fixed parameter order. _localFieldCount is the number of observable fields the binding
     * tracks, which the shown subclass passes as zero.
     */
    protected FragmentNormalUserCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
          , AppBarLayout appBar
          , ImageView baiduIcon
          , ImageView leftIcon
          , ImageView meiIcon
          , ImageView vipIcon
          , ImageView vipLevelIcon
          , LinearLayout llayoutAllVip
          , LinearLayout llayoutBaiduVip
          , LinearLayout llayoutMeiVip
          , LinearLayout llayoutVip
          , PtrFrameLayout ptrLayout
          , RadiusLinearLayout rlayoutOpenVip
          , RadiusTextView rtvAttention
          , RadiusTextView rtvEdit
          , ImageView rightIcon
          , SlidingTabLayout tabLayout
          , TextView tvIsRen
          , TextView tvLikes
          , TextView tvMeiRen
          , TextView tvName
          , TextView tvProvince
          , TextView tvVip
          , TextView tvWorkNum
          , ViewPager vpChooseType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                    this.appBar = appBar;
                        this.baiduIcon = baiduIcon;
                        this.leftIcon = leftIcon;
                        this.meiIcon = meiIcon;
                        this.vipIcon = vipIcon;
                        this.vipLevelIcon = vipLevelIcon;
                        this.llayoutAllVip = llayoutAllVip;
                        this.llayoutBaiduVip = llayoutBaiduVip;
                        this.llayoutMeiVip = llayoutMeiVip;
                        this.llayoutVip = llayoutVip;
                        this.ptrLayout = ptrLayout;
                        this.rlayoutOpenVip = rlayoutOpenVip;
                        this.rtvAttention = rtvAttention;
                        this.rtvEdit = rtvEdit;
                        this.rightIcon = rightIcon;
                        this.tabLayout = tabLayout;
                        this.tvIsRen = tvIsRen;
                        this.tvLikes = tvLikes;
                        this.tvMeiRen = tvMeiRen;
                        this.tvName = tvName;
                        this.tvProvince = tvProvince;
                        this.tvVip = tvVip;
                        this.tvWorkNum = tvWorkNum;
                        this.vpChooseType = vpChooseType;
                  }

    /**
     * The subclass implementation stores the listener, marks the binding dirty and schedules a
     * rebind, so the click handlers change on the next binding pass. Passing null removes the
     * handlers from both icons on that pass.
     */
    public abstract void setHandleClick(@Nullable CustomClickListener handleClick);
      /**
       * Returns whatever was last passed to setHandleClick, or null if nothing was set yet.
       */
      @Nullable
    public CustomClickListener getHandleClick() {
        return mHandleClick;
    }
  
  
  /**
   * Inflates with the default binding component. When attachToRoot is true the new views are added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
    public static FragmentNormalUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  /**
   * Hands the layout id to DataBindingUtil.inflate, which inflates the views and returns the
   * binding for that layout. The component is nullable, as getDefaultComponent may return null
   * when none is installed.
   */
  @NonNull
    public static FragmentNormalUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentNormalUserCenterBinding)DataBindingUtil.<FragmentNormalUserCenterBinding>inflate(inflater, R.layout.fragment_normal_user_center, root, attachToRoot, component);
    }
  /**
   * Inflates with no parent, so the returned root view is unattached and the caller must add it to
   * a hierarchy itself.
   */
  @NonNull
    public static FragmentNormalUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  /**
   * Same as the parent-less variant but with an explicit component, for callers that supply their
   * own binding adapters.
   */
  @NonNull
    public static FragmentNormalUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentNormalUserCenterBinding)DataBindingUtil.<FragmentNormalUserCenterBinding>inflate(inflater, R.layout.fragment_normal_user_center, null, false, component);
    }
  /**
   * Wraps a view that was already inflated from fragment_normal_user_center, using the default
   * component, instead of creating new views.
   */
  public static FragmentNormalUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  /**
   * Delegates to ViewDataBinding.bind with the layout id, which ties a binding to the existing
   * view tree. The view is expected to be the root of that layout.
   */
  public static FragmentNormalUserCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentNormalUserCenterBinding)bind(component, view, R.layout.fragment_normal_user_center);
    }
  }
