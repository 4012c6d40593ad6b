/*
 * Typed holder for fragment_other_worker with a PtrFrameLayout and a RecyclerView and no bindable
 * variables. The static factories either inflate the layout or wrap an existing view, and each
 * resolves through the data binding library to the concrete subclass for that layout id.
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

public abstract class FragmentOtherWorkerBinding extends ViewDataBinding {
      /**
       * Both views are assigned once in the constructor and declared non-null.
       */
      @android.support.annotation.NonNull
                    public final PtrFrameLayout ptrLayout;
              @android.support.annotation.NonNull
                    public final RecyclerView rvClass;
  
  
    /**
     * The subclass passes the views already located in the tree: the pull-to-refresh container
     * first, then the list.
     */
    protected FragmentOtherWorkerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
          , PtrFrameLayout ptrLayout
          , RecyclerView rvClass
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                    this.ptrLayout = ptrLayout;
                        this.rvClass = rvClass;
                  }

  
  /**
   * Adds the views to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
    public static FragmentOtherWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  /**
   * Hands the layout id and component to DataBindingUtil.inflate; component may be null when no
   * default is installed.
   */
  @NonNull
    public static FragmentOtherWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentOtherWorkerBinding)DataBindingUtil.<FragmentOtherWorkerBinding>inflate(inflater, R.layout.fragment_other_worker, root, attachToRoot, component);
    }
  /**
   * Inflates with no parent view; the caller must attach the returned root.
   */
  @NonNull
    public static FragmentOtherWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
    public static FragmentOtherWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentOtherWorkerBinding)DataBindingUtil.<FragmentOtherWorkerBinding>inflate(inflater, R.layout.fragment_other_worker, null, false, component);
    }
  /**
   * Wraps a view already inflated from fragment_other_worker, using the default component.
   */
  public static FragmentOtherWorkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  /**
   * ViewDataBinding.bind picks the binding by layout id, so the view should be the root of
   * fragment_other_worker.
   */
  public static FragmentOtherWorkerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentOtherWorkerBinding)bind(component, view, R.layout.fragment_other_worker);
    }
  }
