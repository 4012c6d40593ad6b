/*
 * Gives typed access to the four views of R.layout.fragment_community: a SlidingTabLayout, a
 * TitleBarView, a plain View held as viewLine, and a NoScrollViewPager. The inflate overloads
 * create the tree and the bind overloads attach to an existing one, each going through
 * DataBindingUtil with this layout id and casting the result. Overloads without a component fall
 * back to DataBindingUtil's default component.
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

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final View viewLine;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * The subclass passes the views in; they are stored in final fields and never reassigned.
     */
    protected FragmentCommunityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SlidingTabLayout tabLayout, TitleBarView titleBar, View viewLine, NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If root is non-null and attachToRoot is false, root only supplies layout parameters for
        // the new view.
        return (FragmentCommunityBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_community, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false mean the root is returned detached, with no parent layout
        // parameters.
        return (FragmentCommunityBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_community, null, false, component);
    }

    public static FragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The fixed layout id means view should be the root of a fragment_community tree.
        return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
    }
}
