/*
 * Base binding for the activity_institutions_approve layout, exposing two EditTexts, an ImageView
 * and three SuperTextViews, plus a bindable CustomClickListener. The listener is kept in the
 * protected handleClick field, but it is set through the abstract setHandleClick so the
 * implementation can mark the binding dirty and rewire click handlers. The static inflate and bind
 * overloads obtain the binding from DataBindingUtil for that layout, using the default
 * DataBindingComponent when none is passed.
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

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.listener.CustomClickListener;

public abstract class InstitutionsApproveBinding extends ViewDataBinding {

  /**
   * Written only through setHandleClick and read by getHandleClick and by the implementation
   * during a binding pass. May be null, in which case the implementation installs no click
   * listener.
   */
  @android.databinding.Bindable
  protected CustomClickListener handleClick;

  @android.support.annotation.NonNull
  public final EditText bindPhoneEdit;

  @android.support.annotation.NonNull
  public final EditText idNumberEdit;

  @android.support.annotation.NonNull
  public final ImageView iconImage;

  @android.support.annotation.NonNull
  public final SuperTextView superTextFirst;

  @android.support.annotation.NonNull
  public final SuperTextView superTextSecond;

  @android.support.annotation.NonNull
  public final SuperTextView superTextThird;

  /**
   * The subclass passes the views it located in this parameter order, each kept in a final field.
   */
  protected InstitutionsApproveBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
  , EditText bindPhoneEdit, EditText idNumberEdit, ImageView iconImage
  , SuperTextView superTextFirst, SuperTextView superTextSecond, SuperTextView superTextThird) {
    super(bindingComponent, root_, localFieldCount);
    this.bindPhoneEdit = bindPhoneEdit;
    this.idNumberEdit = idNumberEdit;
    this.iconImage = iconImage;
    this.superTextFirst = superTextFirst;
    this.superTextSecond = superTextSecond;
    this.superTextThird = superTextThird;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the new listener reaches the
   * views on the next binding pass.
   */
  public abstract void setHandleClick(@android.support.annotation.Nullable CustomClickListener handleClick);
  @android.support.annotation.Nullable
  public CustomClickListener getHandleClick() {
    return handleClick;
  }

  @android.support.annotation.NonNull
  public static InstitutionsApproveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true the layout is added to root; a non-null root also supplies layout
   * params either way.
   */
  @android.support.annotation.NonNull
  public static InstitutionsApproveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (InstitutionsApproveBinding)DataBindingUtil.inflate(inflater, R.layout.activity_institutions_approve, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static InstitutionsApproveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached with no parent; the caller attaches getRoot() itself.
   */
  @android.support.annotation.NonNull
  public static InstitutionsApproveBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (InstitutionsApproveBinding)DataBindingUtil.inflate(inflater, R.layout.activity_institutions_approve, null, false, bindingComponent);
  }
  public static InstitutionsApproveBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps an already inflated activity_institutions_approve view instead of inflating a new one.
   */
  public static InstitutionsApproveBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
    return (InstitutionsApproveBinding)bind(bindingComponent, view, R.layout.activity_institutions_approve);
  }
}
