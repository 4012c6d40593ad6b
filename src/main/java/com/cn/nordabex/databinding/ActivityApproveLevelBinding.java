/*
 * Binds the form screen of the application flow. It holds three EditTexts for phone, ID number and
 * real name, a clear icon for each, two layout rows and four SuperTextViews. One
 * CustomClickListener, kept in mHandleClick, serves as the click handler. The abstract setter is
 * implemented by ActivityApproveLevelBindingImpl, which wires the handler to the views on the next
 * binding pass. The static inflate and bind methods create the binding for activity_approve_level,
 * using the default DataBindingComponent when none is given.
 */
package com.cn.nordabex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;

/**
 * 申请入驻-填写信息
 */
public abstract class ActivityApproveLevelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBindPhone;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivClearRealName;

  @NonNull
  public final ImageView ivClearIdNumber;

  @NonNull
  public final ImageView ivClearBindPhone;

  @NonNull
  public final LinearLayout llayoutIdType;

  @NonNull
  public final LinearLayout llayoutPassportType;

  @NonNull
  public final SuperTextView sttIdType;

  @NonNull
  public final SuperTextView sttRealNameTip;

  @NonNull
  public final SuperTextView sttPassportType;

  @NonNull
  public final SuperTextView sttNextStep;

  /**
   * Marked Bindable, so notifyPropertyChanged on its id reaches registered observers; it is
   * written through setHandleClick.
   */
  @Bindable
  protected CustomClickListener mHandleClick;

  /**
   * The parameter order is fixed: the implementation passes each view from its own slot of the
   * mapped bindings array, so a reordered list would assign the wrong views to these fields.
   */
  protected ActivityApproveLevelBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      EditText etBindPhone, EditText etIdNumber, EditText etRealName, ImageView ivClearRealName,
      ImageView ivClearIdNumber, ImageView ivClearBindPhone, LinearLayout llayoutIdType,
      LinearLayout llayoutPassportType, SuperTextView sttIdType, SuperTextView sttRealNameTip,
      SuperTextView sttPassportType, SuperTextView sttNextStep) {
    super(bindingComponent, root_, localFieldCount);
    this.etBindPhone = etBindPhone;
    this.etIdNumber = etIdNumber;
    this.etRealName = etRealName;
    this.ivClearRealName = ivClearRealName;
    this.ivClearIdNumber = ivClearIdNumber;
    this.ivClearBindPhone = ivClearBindPhone;
    this.llayoutIdType = llayoutIdType;
    this.llayoutPassportType = llayoutPassportType;
    this.sttIdType = sttIdType;
    this.sttRealNameTip = sttRealNameTip;
    this.sttPassportType = sttPassportType;
    this.sttNextStep = sttNextStep;
  }

  /**
   * Setting null removes the click listeners from all bound views on the next rebind.
   */
  public abstract void setHandleClick(@Nullable CustomClickListener handleClick);

  /**
   * Returns the listener last given to setHandleClick, or null before any call.
   */
  @Nullable
  public CustomClickListener getHandleClick() {
    return mHandleClick;
  }

  @NonNull
  public static ActivityApproveLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation ends here or in the no-parent variant; both use the activity_approve_level layout
   * id.
   */
  @NonNull
  public static ActivityApproveLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityApproveLevelBinding)DataBindingUtil.inflate(inflater, R.layout.activity_approve_level, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityApproveLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApproveLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityApproveLevelBinding)DataBindingUtil.inflate(inflater, R.layout.activity_approve_level, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from activity_approve_level, using the default component.
   */
  public static ActivityApproveLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApproveLevelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityApproveLevelBinding)bind(bindingComponent, view, R.layout.activity_approve_level);
  }
}
