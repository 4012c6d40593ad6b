/*
 * Exposes the views of activity_goods_list as final fields: a scroll container typed as plain
 * View, a PtrFrameLayout, a title bar and a RecyclerView. It declares no bindable variables. The
 * inflate overloads build the view tree and binding from that layout, and the bind overloads wrap
 * a tree already built from it. When no DataBindingComponent is passed, DataBindingUtil's default
 * is used. The library selects the concrete subclass by layout id.
 */
package com.cn.nordabex.databinding;

public abstract class GoodsListBinding extends android.databinding.ViewDataBinding {
  // views
  @android.support.annotation.NonNull
  public final android.view.View nestedScrollView;
  @android.support.annotation.NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout refreshLayout;
  @android.support.annotation.NonNull
  public final android.view.View titleBar;
  @android.support.annotation.NonNull
  public final android.support.v7.widget.RecyclerView communityTypeList;

  /**
   * Each view is passed in already cast, in the declared order, and stored in a final field.
   */
  protected GoodsListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
, android.view.View nestedScrollView
, in.srain.cube.views.ptr.PtrFrameLayout refreshLayout
, android.view.View titleBar
, android.support.v7.widget.RecyclerView communityTypeList
) {
    super(bindingComponent, root, localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.communityTypeList = communityTypeList;
  }

  @android.support.annotation.NonNull
  public static GoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for inflating into, or against, a parent.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static GoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // root is used for layout parameters and receives the view only when attachToRoot is true.
    return (GoodsListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_goods_list, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static GoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static GoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes a null parent, so the returned root view has no container until the caller attaches
    // it.
    return (GoodsListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_goods_list, null, false, bindingComponent);
  }
  public static GoodsListBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static GoodsListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Expects a tree inflated from activity_goods_list; the binder is found by that layout id.
    return (GoodsListBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_goods_list);
  }
}
