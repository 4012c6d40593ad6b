/*
 * Abstract binding for activity_open_diamond_deal. It gives callers typed, final references to six
 * views that have ids, among them a WebView and two RadiusTextView buttons, and it declares no
 * binding variables. The static inflate overloads call DataBindingUtil with this layout id and use
 * the default component when none is given. bind wraps a view that was already inflated from the
 * same layout. The generated subclass's constructor fills the fields exactly once.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class OpenDiamondDealBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llayoutBottom;
    @NonNull
    public final RadiusTextView rtvCancel;
    @NonNull
    public final RadiusTextView rtvConfirm;
    @NonNull
    public final View titleBar;
    @NonNull
    public final View viewLine;
    @NonNull
    public final WebView web;

    /**
     * Views arrive in field-name order, llayoutBottom first and web last. Several parameters share
     * the type View or RadiusTextView, so a subclass that passed them in the wrong order would
     * still compile but would wire the wrong views.
     */
    protected OpenDiamondDealBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llayoutBottom, RadiusTextView rtvCancel, RadiusTextView rtvConfirm, View titleBar, View viewLine, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llayoutBottom = llayoutBottom;
        this.rtvCancel = rtvCancel;
        this.rtvConfirm = rtvConfirm;
        this.titleBar = titleBar;
        this.viewLine = viewLine;
        this.web = web;
    }
    @NonNull
    public static OpenDiamondDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenDiamondDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params and
        // the view is not added to it.
        return (OpenDiamondDealBinding)DataBindingUtil.inflate(inflater, R.layout.activity_open_diamond_deal, root, attachToRoot, component);
    }
    @NonNull
    public static OpenDiamondDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenDiamondDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the XML root's layout_ attributes are not applied to the
        // returned view.
        return (OpenDiamondDealBinding)DataBindingUtil.inflate(inflater, R.layout.activity_open_diamond_deal, null, false, component);
    }
    public static OpenDiamondDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OpenDiamondDealBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having come from activity_open_diamond_deal; this call does
        // not inflate.
        return (OpenDiamondDealBinding)bind(component, view, R.layout.activity_open_diamond_deal);
    }
}
