/*
 * Exposes the views of activity_goods_details, namely the banner, the title bar and the
 * confirm-order text, as final fields, with no bindable variables. The inflate overloads inflate
 * that layout and return its binding, and the bind overloads wrap an existing tree built from it.
 * Overloads that take no component pass DataBindingUtil's default one along. The library chooses
 * the concrete subclass from the layout id, and the casts depend on it being a
 * GoodsDetailsBinding.
 */
package com.cn.nordabex.databinding;

public abstract class GoodsDetailsBinding extends android.databinding.ViewDataBinding {
  // views
  @android.support.annotation.NonNull
  public final com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner goodsBanner;
  @android.support.annotation.NonNull
  public final android.view.View titleBar;
  @android.support.annotation.NonNull
  public final android.widget.TextView confirmOrderText;

  /**
   * Receives the three views already located and cast by the subclass, and keeps them in final
   * fields for the binding's lifetime.
   */
  protected GoodsDetailsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
, com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner goodsBanner
, android.view.View titleBar
, android.widget.TextView confirmOrderText
) {
    super(bindingComponent, root, localFieldCount);
    this.goodsBanner = goodsBanner;
    this.titleBar = titleBar;
    this.confirmOrderText = confirmOrderText;
  }

  @android.support.annotation.NonNull
  public static GoodsDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this is the usual entry when no custom component is
    // set.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static GoodsDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false the new view is only measured against root's layout parameters and
    // not added.
    return (GoodsDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_goods_details, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static GoodsDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static GoodsDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must add the returned root view to a container.
    return (GoodsDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_goods_details, null, false, bindingComponent);
  }
  public static GoodsDetailsBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static GoodsDetailsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view has to come from activity_goods_details, because the library resolves the binder
    // with that id.
    return (GoodsDetailsBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_goods_details);
  }
}
