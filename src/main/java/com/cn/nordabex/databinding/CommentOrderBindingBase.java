/*
 * Holds the comment text field and picture list of the comment-order binding, plus factories for
 * R.layout.activity_comment_order. Calls without a component pick up DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call
 * DataBindingUtil.inflate, or ViewDataBinding's bind helper, with this layout id and cast the
 * result. The constructor forwards root and field count to ViewDataBinding and keeps both views.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cn.nordabex.R;

public abstract class CommentOrderBindingBase extends ViewDataBinding {


    /**
     * Slot 1 of the subclass's mapped array.
     */
    @android.support.annotation.NonNull
    public final EditText commentEdit;
    /**
     * Slot 2 of the subclass's mapped array.
     */
    @android.support.annotation.NonNull
    public final RecyclerView picRecyclerView;

    /**
     * The subclass passes 0 for localFieldCount because nothing is observed.
     */
    protected CommentOrderBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText commentEdit, RecyclerView picRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.commentEdit = commentEdit;
        this.picRecyclerView = picRecyclerView;
    }

    @android.support.annotation.NonNull
    public static CommentOrderBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A null default component is allowed here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommentOrderBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The cast requires the binding created for this layout to extend this class; otherwise a
        // ClassCastException is thrown.
        return (CommentOrderBindingBase)DataBindingUtil.inflate(inflater, R.layout.activity_comment_order, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static CommentOrderBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Forwards the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommentOrderBindingBase inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached and its root
        // layout parameters are not resolved against a container.
        return (CommentOrderBindingBase)DataBindingUtil.inflate(inflater, R.layout.activity_comment_order, null, false, bindingComponent);
    }
    public static CommentOrderBindingBase bind(@android.support.annotation.NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommentOrderBindingBase bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding built around the already-inflated view.
        return (CommentOrderBindingBase)bind(bindingComponent, view, R.layout.activity_comment_order);
    }
}
