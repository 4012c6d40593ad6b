/*
 * Abstract binding for the fragment_screen_market layout that exposes a title bar, a tools
 * LinearLayout and a BounceScrollView as public final fields. The inflate overloads all end in
 * DataBindingUtil.inflate with that layout. The bind overloads wrap a view that was already
 * inflated from it. In either case the library builds the concrete subclass, and that subclass's
 * constructor supplies the three views.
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
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.BounceScrollView;

public abstract class ScreenMarketBinding extends ViewDataBinding {
    @NonNull
    public final View titleBar;
    @NonNull
    public final LinearLayout tools;
    @NonNull
    public final BounceScrollView toolsScrollView;

    protected ScreenMarketBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View titleBar
        , LinearLayout tools
        , BounceScrollView toolsScrollView
    ) {
        // localFieldCount is the number of observable fields that the subclass watches;
        // ScreenMarketBindingImpl passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.titleBar = titleBar;
        this.tools = tools;
        this.toolsScrollView = toolsScrollView;
    }

    /**
     * Delegates with the process-wide default DataBindingComponent, which may be null.
     */
    @NonNull
    public static ScreenMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is attached to root only when attachToRoot is true; with a null root,
     * attachToRoot has no effect.
     */
    @NonNull
    public static ScreenMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ScreenMarketBinding>inflate(inflater, R.layout.fragment_screen_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScreenMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a hierarchy itself.
     */
    @NonNull
    public static ScreenMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ScreenMarketBinding>inflate(inflater, R.layout.fragment_screen_market, null, false, bindingComponent);
    }
    public static ScreenMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should be the root of a fragment_screen_market inflation, because the library picks
     * the binding class by that layout id before the cast.
     */
    public static ScreenMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ScreenMarketBinding)bind(bindingComponent, view, R.layout.fragment_screen_market);
    }
}
