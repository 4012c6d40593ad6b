/*
 * Exposes typed references to six views of the activity_search layout: a search EditText, a back
 * ImageView, a RelativeLayout with a RadiusTextView, and two RecyclerViews. It also provides
 * static inflate and bind entry points. Overloads without a DataBindingComponent pass the default
 * one on, so all of them end in DataBindingUtil with R.layout.activity_search. The fields are
 * final and are filled once by the protected constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearchContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlayoutMessage;
    @NonNull
    public final RadiusTextView rtvMessageNum;
    @NonNull
    public final RecyclerView rvSearchHis;
    @NonNull
    public final RecyclerView rvSearchResult;

    /**
     * SearchBindingImpl passes slots 2, 1, 3, 4, 5 and 6 in this parameter order. rvSearchHis and
     * rvSearchResult share a type, so swapping them would still compile but bind each list to the
     * other's view.
     */
    protected SearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etSearchContent
        , ImageView ivBack
        , RelativeLayout rlayoutMessage
        , RadiusTextView rtvMessageNum
        , RecyclerView rvSearchHis
        , RecyclerView rvSearchResult
    ) {
        // localFieldCount is forwarded to ViewDataBinding; SearchBindingImpl passes 0, so no
        // observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.etSearchContent = etSearchContent;
        this.ivBack = ivBack;
        this.rlayoutMessage = rlayoutMessage;
        this.rtvMessageNum = rtvMessageNum;
        this.rvSearchHis = rvSearchHis;
        this.rvSearchResult = rvSearchResult;
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the view is returned detached, and root only supplies its
        // layout params.
        return (SearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply.
        return (SearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
    public static SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from activity_search; the lookup goes by that layout id, and the
        // result is cast to SearchBinding.
        return (SearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
