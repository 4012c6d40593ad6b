package com.cn.nordabex.databinding;

import android.databinding.k;
import android.databinding.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.nordabex.baselib.widget.view.NoScrollViewPager;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.flyco.tablayout.CommonTabLayout;

public abstract class MainBinding extends android.databinding.ViewDataBinding {
  @android.support.annotation.af
  public final CommonTabLayout tabLayout;
  @android.support.annotation.af
  public final LinearLayout llayoutFirstIn;
  @android.support.annotation.af
  public final RadiusTextView rtvKnow;
  @android.support.annotation.af
  public final NoScrollViewPager vpMainPage;
  protected MainBinding(android.databinding.k _bindingComponent, View _root, int _localFieldCount
      , CommonTabLayout tabLayout, LinearLayout llayoutFirstIn, RadiusTextView rtvKnow, NoScrollViewPager vpMainPage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.llayoutFirstIn = llayoutFirstIn;
    this.rtvKnow = rtvKnow;
    this.vpMainPage = vpMainPage;
  }
  @android.support.annotation.af
  public static MainBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l.getDefaultComponent());
  }
  @android.support.annotation.af
  public static MainBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag ViewGroup root, boolean attachToRoot, @android.support.annotation.ag k bindingComponent) {
    return (MainBinding)l.inflate(inflater, com.cn.nordabex.R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.af
  public static MainBinding inflate(@android.support.annotation.af LayoutInflater inflater) {
    return inflate(inflater, l.getDefaultComponent());
  }
  @android.support.annotation.af
  public static MainBinding inflate(@android.support.annotation.af LayoutInflater inflater, @android.support.annotation.ag k bindingComponent) {
    return (MainBinding)l.inflate(inflater, com.cn.nordabex.R.layout.activity_main, null, false, bindingComponent);
  }
  public static MainBinding bind(@android.support.annotation.af View view) {
    return bind(view, l.getDefaultComponent());
  }
  public static MainBinding bind(@android.support.annotation.af View view, @android.support.annotation.ag k bindingComponent) {
    return (MainBinding)a(bindingComponent, view, com.cn.nordabex.R.layout.activity_main);
  }
}
