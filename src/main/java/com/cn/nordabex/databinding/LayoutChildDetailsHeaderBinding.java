/*
 * Gives typed access to seven views of layout_child_details_header: three ImageViews, three
 * TextViews and one LinearLayout. It declares no bindable properties, so an instance only holds
 * view references fixed at construction. Callers get one from an inflate overload, which builds a
 * new tree, or from a bind overload, which wraps an existing one. Overloads without a
 * DataBindingComponent substitute DataBindingUtil.getDefaultComponent().
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.nordabex.R;

public abstract class LayoutChildDetailsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyRetryView;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView noDataImg;
    @NonNull
    public final TextView noDataTx;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters and fields run in alphabetical order by name, not in layout order. A caller must
     * match this list exactly, because swapping two same-typed views, such as tvDesc and tvName,
     * still compiles.
     */
    protected LayoutChildDetailsHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout emptyRetryView, ImageView ivHead, ImageView ivSex, ImageView noDataImg
            , TextView noDataTx, TextView tvDesc, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.emptyRetryView = emptyRetryView;
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.noDataImg = noDataImg;
        this.noDataTx = noDataTx;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @NonNull
    public static LayoutChildDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChildDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is attached to root at once; with false, root is
        // used only to build layout parameters.
        return (LayoutChildDetailsHeaderBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_child_details_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutChildDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChildDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root has no parent-derived layout parameters until
        // the caller adds it to a container.
        return (LayoutChildDetailsHeaderBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_child_details_header, null, false, bindingComponent);
    }

    public static LayoutChildDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutChildDetailsHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of layout_child_details_header, because that layout id is what the
        // base class matches against.
        return (LayoutChildDetailsHeaderBinding) bind(bindingComponent, view, R.layout.layout_child_details_header);
    }

}
