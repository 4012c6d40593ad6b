/*
 * Base binding for the activity_live layout, exposing sixteen views as final fields, plus a
 * bindable CustomClickListener. The views include a countdown view, a message EditText, a tab
 * layout with a view pager and several container layouts. The listener lives in the protected
 * handleClick field and is changed through the abstract setHandleClick, so the implementation can
 * flag a rebind. The static inflate and bind overloads obtain an instance for activity_live from
 * DataBindingUtil, falling back to the default DataBindingComponent.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.listener.CustomClickListener;
import com.cn.nordabex.baselib.widget.countdownview.CountdownView;
import com.cn.nordabex.baselib.widget.view.NoScrollViewPager;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class LiveBinding extends ViewDataBinding {

  /**
   * Null until setHandleClick runs; LiveBindingImpl attaches it to backImage, actionButton and
   * submitButton.
   */
  @android.databinding.Bindable
  protected CustomClickListener handleClick;

  @android.support.annotation.NonNull
  public final CountdownView countdownView;

  @android.support.annotation.NonNull
  public final EditText messageEditText;

  @android.support.annotation.NonNull
  public final ImageView coverImage;

  @android.support.annotation.NonNull
  public final ImageView backImage;

  @android.support.annotation.NonNull
  public final LinearLayout layoutComment;

  @android.support.annotation.NonNull
  public final LinearLayout layoutCount;

  @android.support.annotation.NonNull
  public final LinearLayout layoutFull;

  @android.support.annotation.NonNull
  public final RelativeLayout headerLayout;

  @android.support.annotation.NonNull
  public final RadiusTextView actionButton;

  @android.support.annotation.NonNull
  public final RadiusTextView submitButton;

  @android.support.annotation.NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * titleBar, titleBarFull and viewLine are typed as plain View, so callers cast them for any
   * specific type.
   */
  @android.support.annotation.NonNull
  public final View titleBar;

  @android.support.annotation.NonNull
  public final View titleBarFull;

  @android.support.annotation.NonNull
  public final TextView countText;

  @android.support.annotation.NonNull
  public final View viewLine;

  @android.support.annotation.NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The sixteen views arrive in this order and are each stored once; the subclass passes 0
   * observable fields.
   */
  protected LiveBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
  , CountdownView countdownView, EditText messageEditText, ImageView coverImage
  , ImageView backImage, LinearLayout layoutComment, LinearLayout layoutCount
  , LinearLayout layoutFull, RelativeLayout headerLayout, RadiusTextView actionButton
  , RadiusTextView submitButton, SlidingTabLayout tabLayout, View titleBar, View titleBarFull
  , TextView countText, View viewLine, NoScrollViewPager viewPager) {
    super(bindingComponent, root_, localFieldCount);
    this.countdownView = countdownView;
    this.messageEditText = messageEditText;
    this.coverImage = coverImage;
    this.backImage = backImage;
    this.layoutComment = layoutComment;
    this.layoutCount = layoutCount;
    this.layoutFull = layoutFull;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleBarFull = titleBarFull;
    this.countText = countText;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the listener, sets its dirty flag and requests a rebind.
   */
  public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener handleClick);
  @android.support.annotation.Nullable
  public CustomClickListener getHandleClick() {
    return handleClick;
  }

  @android.support.annotation.NonNull
  public static LiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true the layout is added to root; a non-null root also sets the layout
   * params.
   */
  @android.support.annotation.NonNull
  public static LiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (LiveBinding)DataBindingUtil.inflate(inflater, R.layout.activity_live, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static LiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached with no parent; the caller attaches getRoot() itself.
   */
  @android.support.annotation.NonNull
  public static LiveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (LiveBinding)DataBindingUtil.inflate(inflater, R.layout.activity_live, null, false, bindingComponent);
  }
  public static LiveBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps an existing activity_live view tree rather than inflating a new one.
   */
  public static LiveBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (LiveBinding)bind(bindingComponent, view, R.layout.activity_live);
  }
}
