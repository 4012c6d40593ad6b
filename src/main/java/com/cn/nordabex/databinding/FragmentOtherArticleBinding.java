/*
 * Typed holder for fragment_other_article with a single RecyclerView field and no variables. The
 * static factories either inflate the layout or wrap an existing view, resolving through the data
 * binding library to the concrete subclass.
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

public abstract class FragmentOtherArticleBinding extends ViewDataBinding {
      /**
       * The only view this layout exposes by id; it is set once and declared non-null.
       */
      @android.support.annotation.NonNull
                    public final RecyclerView rvClass;
  
  
    /**
     * Called by the subclass with the view already found in the inflated tree.
     */
    protected FragmentOtherArticleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
          , RecyclerView rvClass
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                    this.rvClass = rvClass;
                  }

  
  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout parameters.
   * Uses the default component, which may be null.
   */
  @NonNull
    public static FragmentOtherArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
    public static FragmentOtherArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentOtherArticleBinding)DataBindingUtil.<FragmentOtherArticleBinding>inflate(inflater, R.layout.fragment_other_article, root, attachToRoot, component);
    }
  /**
   * Inflates with no parent view, so the caller attaches the returned root.
   */
  @NonNull
    public static FragmentOtherArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
    public static FragmentOtherArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentOtherArticleBinding)DataBindingUtil.<FragmentOtherArticleBinding>inflate(inflater, R.layout.fragment_other_article, null, false, component);
    }
  /**
   * Wraps a view already inflated from fragment_other_article instead of creating one.
   */
  public static FragmentOtherArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  /**
   * The layout id passed to ViewDataBinding.bind decides which binding class is built for the
   * view.
   */
  public static FragmentOtherArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentOtherArticleBinding)bind(component, view, R.layout.fragment_other_article);
    }
  }
