/*
 * Declares the three view fields and the inflate and bind factories for activity_release_record.
 * The layout has no variables, so the class only carries view references, which the concrete
 * subclass supplies through the protected constructor.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class ReleaseRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadiusTextView rtvRelease;

  @NonNull
  public final SuperTextView stvRecordTime;

  /**
   * Stores each argument in its public final field; ViewDataBinding uses localFieldCount to size
   * its table of observed fields.
   */
  protected ReleaseRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText etContent, RadiusTextView rtvRelease, SuperTextView stvRecordTime) {
    super(bindingComponent, root, localFieldCount);
    this.etContent = etContent;
    this.rtvRelease = rtvRelease;
    this.stvRecordTime = stvRecordTime;
  }

  /**
   * Falls back to the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static ReleaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ReleaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ReleaseRecordBinding) DataBindingUtil.<ReleaseRecordBinding>inflate(inflater, R.layout.activity_release_record, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached and with no parent, so the caller adds the root view.
   */
  @NonNull
  public static ReleaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReleaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ReleaseRecordBinding) DataBindingUtil.<ReleaseRecordBinding>inflate(inflater, R.layout.activity_release_record, null, false, bindingComponent);
  }

  /**
   * Binds an existing view that was inflated from activity_release_record, rather than inflating a
   * new one.
   */
  public static ReleaseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReleaseRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class through DataBindingUtil's mapping.
    return (ReleaseRecordBinding)bind(bindingComponent, view, R.layout.activity_release_record);
  }
}
