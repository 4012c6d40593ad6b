/*
 * Declares the view holder for the activity_private_chat_list layout, exposing esvMain, the
 * rvContent RecyclerView and the title bar as final fields. It holds no bindable variables. Every
 * inflate and bind overload delegates to DataBindingUtil with R.layout.activity_private_chat_list,
 * substituting the default component when none is passed. The concrete subclass supplies the views
 * and the rebind logic.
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

public abstract class ActivityPrivateChatListBinding extends ViewDataBinding {

    @NonNull
    public final View esvMain;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final View titleBar;

    /**
     * Takes views the subclass has already cast from its bindings array and stores them as given.
     * The fields are final, so they can't be reassigned afterwards.
     */
    protected ActivityPrivateChatListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             View esvMain,
                                             RecyclerView rvContent,
                                             View titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.esvMain = esvMain;
        this.rvContent = rvContent;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityPrivateChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_private_chat_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrivateChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attachment, so layout parameters come later
        // when the caller adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_private_chat_list, null, false, bindingComponent);
    }

    public static ActivityPrivateChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrivateChatListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed must be the root of this layout, because the lookup is by the layout
        // resource id.
        return (ActivityPrivateChatListBinding) bind(bindingComponent, view, R.layout.activity_private_chat_list);
    }
}
