/*
 * Gives typed access to two image views and a text view of the activity_active_arttist layout, and
 * builds that binding either by inflating the layout or by wrapping a view already inflated from
 * it. Every factory ends in DataBindingUtil.inflate or the base-class bind with the same layout
 * id. The overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to
 * the fuller ones.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.R;

public abstract class ActiveArtistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses supply the three views already found in the layout, and each is stored once and
     * never reassigned. _localFieldCount tells the base class how many observable fields it must
     * track.
     */
    protected ActiveArtistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView primaryImage, ImageView secondaryImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ActiveArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root as a
        // child; otherwise root only supplies layout params.
        return (ActiveArtistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_active_arttist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActiveArtistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActiveArtistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_active_arttist, null, false, bindingComponent);
    }

    public static ActiveArtistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActiveArtistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_active_arttist, because the base class builds the
        // binding from it using that layout id.
        return (ActiveArtistBinding)bind(bindingComponent, view, R.layout.activity_active_arttist);
    }
}
