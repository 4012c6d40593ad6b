/*
 * Typed holder for the views of the activity_add_applicant layout, with its RecyclerView exposed
 * as a field. The inflate overloads create the layout through DataBindingUtil, and the bind
 * overloads attach to a view tree that already exists. Overloads without a component pass
 * DataBindingUtil's default component on to the full version.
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

public abstract class AddApplicantBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is located by the concrete subclass and handed in here; being final, it
     * stays fixed for the life of the binding.
     */
    protected AddApplicantBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    // inflate
    @NonNull
    public static AddApplicantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddApplicantBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached; the cast relies
        // on the library building the matching subclass for this layout id.
        return (AddApplicantBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_applicant, null, false, bindingComponent);
    }

    @NonNull
    public static AddApplicantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddApplicantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddApplicantBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_applicant, root, attachToRoot, bindingComponent);
    }

    public static AddApplicantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddApplicantBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the static ViewDataBinding.bind which binding class to create for
        // the existing view.
        return (AddApplicantBinding)bind(bindingComponent, view, R.layout.activity_add_applicant);
    }

}
