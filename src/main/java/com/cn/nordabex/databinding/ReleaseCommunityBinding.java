/*
 * Declares the view fields and factory methods for the activity_release_community layout, plus one
 * bindable click handler. The static inflate and bind methods pass this layout id to
 * DataBindingUtil, which returns the concrete subclass. That subclass fills every view field
 * through the protected constructor and implements setHandleClick. After inflation, callers read
 * the views straight from the public final fields.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

public abstract class ReleaseCommunityBinding extends ViewDataBinding {
  /**
   * This is the layout root, and the subclass fills it from slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etWhiteEm;

  @NonNull
  public final EditText etWhiteTitle;

  @NonNull
  public final FrameLayout flChooseLabel;

  @NonNull
  public final LinearLayout llayoutEnroll;

  @NonNull
  public final LinearLayout llayoutIsCanIn;

  @NonNull
  public final RecyclerView rvChoosePic;

  @NonNull
  public final SuperTextView stvFirst;

  @NonNull
  public final SuperTextView stvSecond;

  @NonNull
  public final SuperTextView stvThird;

  @NonNull
  public final Switch swIsCanIn;

  @NonNull
  public final Switch swIsEnroll;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View viewTitleBar;

  @NonNull
  public final View viewLineEnroll;

  @NonNull
  public final View viewLineIsCanIn;

  /**
   * Kept here so that getHandleClick works on the abstract type. Only the subclass's
   * setHandleClick writes this field, and that call also flags the change for the next rebind.
   */
  @Bindable
  protected CustomClickListener mHandleClick;

  /**
   * localFieldCount is passed through to ViewDataBinding unchanged; the subclass passes 0 because
   * no bound expression observes any object.
   */
  protected ReleaseCommunityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      DrawerLayout drawerLayout, EditText etWhiteEm, EditText etWhiteTitle,
      FrameLayout flChooseLabel, LinearLayout llayoutEnroll, LinearLayout llayoutIsCanIn,
      RecyclerView rvChoosePic, SuperTextView stvFirst, SuperTextView stvSecond,
      SuperTextView stvThird, Switch swIsCanIn, Switch swIsEnroll, View viewTitleBar,
      View viewLineEnroll, View viewLineIsCanIn) {
    super(bindingComponent, root, localFieldCount);
    this.drawerLayout = drawerLayout;
    this.etWhiteEm = etWhiteEm;
    this.etWhiteTitle = etWhiteTitle;
    this.flChooseLabel = flChooseLabel;
    this.llayoutEnroll = llayoutEnroll;
    this.llayoutIsCanIn = llayoutIsCanIn;
    this.rvChoosePic = rvChoosePic;
    this.stvFirst = stvFirst;
    this.stvSecond = stvSecond;
    this.stvThird = stvThird;
    this.swIsCanIn = swIsCanIn;
    this.swIsEnroll = swIsEnroll;
    this.viewTitleBar = viewTitleBar;
    this.viewLineEnroll = viewLineEnroll;
    this.viewLineIsCanIn = viewLineIsCanIn;
  }

  /**
   * Returns the last listener passed to setHandleClick, or null if none has been set.
   */
  @Nullable
  public CustomClickListener getHandleClick() {
    return mHandleClick;
  }

  /**
   * The subclass stores the listener and schedules a rebind that attaches it to the three
   * SuperTextViews.
   */
  public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one has been set through
   * DataBindingUtil.
   */
  @NonNull
  public static ReleaseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ReleaseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ReleaseCommunityBinding) DataBindingUtil.<ReleaseCommunityBinding>inflate(inflater, R.layout.activity_release_community, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ReleaseCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReleaseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ReleaseCommunityBinding) DataBindingUtil.<ReleaseCommunityBinding>inflate(inflater, R.layout.activity_release_community, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from activity_release_community instead of inflating a
   * new one.
   */
  public static ReleaseCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReleaseCommunityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets DataBindingUtil choose the matching binding class; the cast relies on the
    // view coming from this layout.
    return (ReleaseCommunityBinding)bind(bindingComponent, view, R.layout.activity_release_community);
  }
}
