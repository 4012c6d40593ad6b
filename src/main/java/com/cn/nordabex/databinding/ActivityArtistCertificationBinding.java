/*
 * Gives typed access to the views of the activity_artist_certification layout. Its static
 * factories inflate the layout, or attach to an already inflated view, through DataBindingUtil.
 * The binding exposes two EditText fields and a RecyclerView as final references, and the concrete
 * subclass supplies them once to the protected constructor.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cn.nordabex.R;

public abstract class ActivityArtistCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final RecyclerView rvChoosePic;

  /**
   * Only a subclass calls this constructor, passing views already found in the inflated tree.
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks.
   */
  protected ActivityArtistCertificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, EditText etRealName, RecyclerView rvChoosePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.rvChoosePic = rvChoosePic;
  }

  @NonNull
  public static ActivityArtistCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component to the four-argument overload, so both entry
    // points end in the same DataBindingUtil.inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArtistCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityArtistCertificationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_artist_certification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityArtistCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArtistCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, LayoutInflater does not apply the layout_*
    // attributes of the layout's root element until the caller adds the returned root to a parent.
    return (ActivityArtistCertificationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_artist_certification, null, false, bindingComponent);
  }

  public static ActivityArtistCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityArtistCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Uses ViewDataBinding's static bind with this layout id for a view tree inflated elsewhere;
    // the cast narrows the result to this class.
    return (ActivityArtistCertificationBinding)bind(bindingComponent, view, R.layout.activity_artist_certification);
  }
}
