/*
 * Wraps the activity_edit_mine_desc layout, whose one named view is an EditText exposed as
 * etContent. Static methods either inflate that layout or bind to a view already inflated from it.
 * Overloads lacking a DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and
 * forward.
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
import android.widget.EditText;

import com.cn.nordabex.R;

public abstract class EditMineDescBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    /**
     * etContent is set once from the view the subclass located.
     */
    protected EditMineDescBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
    }

    @NonNull
    public static EditMineDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditMineDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true and root is non-null, the inflated view becomes a child of root.
        return (EditMineDescBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_mine_desc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditMineDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditMineDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Always inflates detached, with no parent to supply layout params.
        return (EditMineDescBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_mine_desc, null, false, bindingComponent);
    }

    public static EditMineDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EditMineDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding from an existing view of activity_edit_mine_desc instead of inflating
        // new views.
        return (EditMineDescBinding)bind(bindingComponent, view, R.layout.activity_edit_mine_desc);
    }
}
