/*
 * Exposes the seventeen views of activity_certification_baidu as final fields, with no bindable
 * variables: seven EditTexts, four cover ImageViews and six SuperTextViews. The static inflate
 * overloads create the layout through DataBindingUtil, and the bind overloads wrap a view already
 * inflated from it. Overloads without a DataBindingComponent supply
 * DataBindingUtil.getDefaultComponent(). The constructor just stores what it is given, in
 * alphabetical parameter order, so the mapping from layout ids to fields lives in the subclass's
 * argument list.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.allen.library.SuperTextView;

public abstract class CertificationBaiduBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final EditText etDetailsAddress;
  @NonNull
  public final EditText etEmail;
  @NonNull
  public final EditText etMeixie;
  @NonNull
  public final EditText etNickName;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etSchool;
  @NonNull
  public final EditText etWorkName;
  /**
   * Cover fields are declared in alphabetical order (Four, One, Three, Two), not numeric order.
   * Keep this in mind when reading or adding them by position.
   */
  @NonNull
  public final ImageView ivCoverFour;
  @NonNull
  public final ImageView ivCoverOne;
  @NonNull
  public final ImageView ivCoverThree;
  @NonNull
  public final ImageView ivCoverTwo;
  @NonNull
  public final SuperTextView stvChooseCity;
  @NonNull
  public final SuperTextView stvChooseGuoji;
  @NonNull
  public final SuperTextView stvChooseHead;
  @NonNull
  public final SuperTextView stvChooseMinzu;
  @NonNull
  public final SuperTextView stvChooseSex;
  @NonNull
  public final SuperTextView stvMineDesc;

  /**
   * Takes seventeen view arguments after localFieldCount, ordered by field name. When neighbours
   * share a type, as the first seven EditTexts do, a swapped argument still compiles.
   */
  protected CertificationBaiduBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      EditText etDetailsAddress, EditText etEmail, EditText etMeixie, EditText etNickName,
      EditText etPhone, EditText etSchool, EditText etWorkName, ImageView ivCoverFour,
      ImageView ivCoverOne, ImageView ivCoverThree, ImageView ivCoverTwo,
      SuperTextView stvChooseCity, SuperTextView stvChooseGuoji, SuperTextView stvChooseHead,
      SuperTextView stvChooseMinzu, SuperTextView stvChooseSex, SuperTextView stvMineDesc) {
    super(bindingComponent, root_, localFieldCount);
    this.etDetailsAddress = etDetailsAddress;
    this.etEmail = etEmail;
    this.etMeixie = etMeixie;
    this.etNickName = etNickName;
    this.etPhone = etPhone;
    this.etSchool = etSchool;
    this.etWorkName = etWorkName;
    this.ivCoverFour = ivCoverFour;
    this.ivCoverOne = ivCoverOne;
    this.ivCoverThree = ivCoverThree;
    this.ivCoverTwo = ivCoverTwo;
    this.stvChooseCity = stvChooseCity;
    this.stvChooseGuoji = stvChooseGuoji;
    this.stvChooseHead = stvChooseHead;
    this.stvChooseMinzu = stvChooseMinzu;
    this.stvChooseSex = stvChooseSex;
    this.stvMineDesc = stvMineDesc;
  }

  @NonNull
  public static CertificationBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all overloads end in one of the two DataBindingUtil
    // calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificationBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CertificationBaiduBinding)DataBindingUtil.<CertificationBaiduBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_certification_baidu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CertificationBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificationBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a detached root that the caller must attach.
    return (CertificationBaiduBinding)DataBindingUtil.<CertificationBaiduBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_certification_baidu, null, false, bindingComponent);
  }

  public static CertificationBaiduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CertificationBaiduBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that was already inflated from activity_certification_baidu.
    return (CertificationBaiduBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_certification_baidu);
  }
}
