/*
 * Exposes the single RecyclerView of the fragment_user_record layout through a typed field and
 * offers the usual ways to obtain a binding. The inflate overloads create the view tree and the
 * bind overloads attach to one that already exists. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() on to the longer ones.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;

public abstract class FragmentUserRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentUserRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // Set once here; the field is final, so the RecyclerView reference stays the same for the
        // life of the binding.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserRecordBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached tree because no parent is supplied, so the caller must add
        // binding.getRoot() to a container itself.
        return (FragmentUserRecordBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_record, null, false, bindingComponent);
    }

    public static FragmentUserRecordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects view to be the root of fragment_user_record, since that is the layout id handed
        // to the base class.
        return (FragmentUserRecordBinding) bind(bindingComponent, view, R.layout.fragment_user_record);
    }

}
