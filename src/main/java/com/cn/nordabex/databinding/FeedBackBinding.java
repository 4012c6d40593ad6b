/*
 * Gives typed access to the views of the activity_feed_back layout, plus the static entry points
 * that create a binding for it. The inflate overloads inflate that layout through DataBindingUtil,
 * either into a parent or standalone. The bind overloads attach to a view tree that was already
 * inflated from it. Every overload that takes no DataBindingComponent passes DataBindingUtil's
 * default one. The library picks the concrete subclass by layout id, and each cast relies on that
 * choice.
 */
package com.cn.nordabex.databinding;

public abstract class FeedBackBinding extends android.databinding.ViewDataBinding {
  // views
  @android.support.annotation.NonNull
  public final android.widget.EditText content;

  /**
   * Subclasses pass in the EditText they have already located. localFieldCount tells the
   * superclass how many observable fields to keep listeners for.
   */
  protected FeedBackBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
, android.widget.EditText content
) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
  }

  @android.support.annotation.NonNull
  public static FeedBackBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads with a parent produce the same kind
    // of binding.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static FeedBackBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (FeedBackBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static FeedBackBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static FeedBackBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With no parent, the returned root view has no container layout parameters until the caller
    // adds it somewhere.
    return (FeedBackBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cn.nordabex.R.layout.activity_feed_back, null, false, bindingComponent);
  }
  public static FeedBackBinding bind(@android.support.annotation.NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FeedBackBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // view must be the root of a tree inflated from activity_feed_back, because the library
    // resolves the binder by that layout id.
    return (FeedBackBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_feed_back);
  }
}
