/*
 * Gives typed access to the two views of R.layout.fragment_child_article_prent, a SlidingTabLayout
 * and a ViewPager. Overloads without a component pass DataBindingUtil's default component to the
 * ones that take one. The inflate overloads build a new tree and the bind overloads attach to an
 * existing one, each casting the result to this type.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentChildArticlePrentBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The fields are final, so the tab and pager references stay fixed once the subclass passes
     * them in.
     */
    protected FragmentChildArticlePrentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentChildArticlePrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChildArticlePrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root with attachToRoot false supplies layout parameters only; the returned
        // root is not added to it.
        return (FragmentChildArticlePrentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_child_article_prent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChildArticlePrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChildArticlePrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes null and false, so the caller must add the returned root to a container.
        return (FragmentChildArticlePrentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_child_article_prent, null, false, component);
    }

    public static FragmentChildArticlePrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChildArticlePrentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id is fixed, so view should be the root of a fragment_child_article_prent
        // tree.
        return (FragmentChildArticlePrentBinding)bind(component, view, R.layout.fragment_child_article_prent);
    }
}
