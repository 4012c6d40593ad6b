/*
 * Gives typed access to the web view and the two text views of the activity_message_details
 * layout, either by inflating that layout or by attaching to a view that was already inflated from
 * it. Every inflate and bind overload ends in a DataBindingUtil or base-class call with the same
 * layout resource. The overloads that take no DataBindingComponent pass the library's default
 * component. The three view fields are set once in the constructor and cannot be reassigned.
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
import android.widget.TextView;

public abstract class MessageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final WebView webContent;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * A subclass passes the views it located in the layout, and each argument fills the field of
     * the same name. localFieldCount goes to the base class unchanged.
     */
    protected MessageDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , WebView webContent
        , TextView timeText
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webContent = webContent;
        this.timeText = timeText;
        this.titleText = titleText;
    }
    @NonNull
    public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageDetailsBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_message_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageDetailsBinding>inflate(inflater, com.cn.nordabex.R.layout.activity_message_details, null, false, bindingComponent);
    }
    public static MessageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if view is the root of an activity_message_details hierarchy, because
     * the base bind call is given that layout id.
     */
    public static MessageDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MessageDetailsBinding)bind(bindingComponent, view, com.cn.nordabex.R.layout.activity_message_details);
    }
}
