/*
 * Abstract binding for the fragment_user_desc layout that exposes a single TextView, tvDesc. The
 * inflate overloads delegate to DataBindingUtil.inflate with that layout, and the bind overloads
 * wrap a view that was already inflated from it. The library then builds the concrete subclass,
 * whose constructor supplies the text view.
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
import android.widget.TextView;

import com.cn.nordabex.R;

public abstract class UserDescBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDesc;

    protected UserDescBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView tvDesc
    ) {
        // localFieldCount is how many observable fields the subclass watches; UserDescBindingImpl
        // passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.tvDesc = tvDesc;
    }

    /**
     * Uses the default DataBindingComponent for the four-argument overload.
     */
    @NonNull
    public static UserDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserDescBinding>inflate(inflater, R.layout.fragment_user_desc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the returned root is not attached to anything.
     */
    @NonNull
    public static UserDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserDescBinding>inflate(inflater, R.layout.fragment_user_desc, null, false, bindingComponent);
    }
    public static UserDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_user_desc inflation, because the library selects the
     * binding class from that layout id before the cast.
     */
    public static UserDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UserDescBinding)bind(bindingComponent, view, R.layout.fragment_user_desc);
    }
}
