/*
 * Typed holder for fragment_order_list with three views and no bindable variables: a plain View, a
 * PtrFrameLayout pull-to-refresh container and a RecyclerView. The static inflate and bind
 * factories resolve through DataBindingUtil or ViewDataBinding.bind to the concrete subclass. That
 * subclass passes the located views into the protected constructor.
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

import com.cn.nordabex.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
      /**
       * esvMain is typed only as View, so callers that need its specific type must cast it
       * themselves.
       */
      @android.support.annotation.NonNull
                    public final View esvMain;
              @android.support.annotation.NonNull
                    public final PtrFrameLayout ptrLayout;
              @android.support.annotation.NonNull
                    public final RecyclerView rvContent;
  
  
    /**
     * Constructor for subclasses only; the views arrive in declaration order and are stored once.
     */
    protected FragmentOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
          , View esvMain
          , PtrFrameLayout ptrLayout
          , RecyclerView rvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                    this.esvMain = esvMain;
                        this.ptrLayout = ptrLayout;
                        this.rvContent = rvContent;
                  }

  
  /**
   * Attaches to root only when attachToRoot is true; otherwise root just supplies layout
   * parameters. Uses the default component.
   */
  @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  /**
   * Returns the binding that DataBindingUtil resolves for fragment_order_list; component may be
   * null.
   */
  @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentOrderListBinding)DataBindingUtil.<FragmentOrderListBinding>inflate(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
    }
  /**
   * Inflates with no parent view; the returned root view is unattached.
   */
  @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentOrderListBinding)DataBindingUtil.<FragmentOrderListBinding>inflate(inflater, R.layout.fragment_order_list, null, false, component);
    }
  /**
   * Wraps an existing view tree inflated from fragment_order_list instead of inflating a new one.
   */
  public static FragmentOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  /**
   * The view passed in should be the root of fragment_order_list, since the layout id decides
   * which binding is built.
   */
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
    }
  }
