/*
 * Gives typed access to four views of R.layout.fragment_art_cicle: a title bar and another view,
 * both held as plain View, a pull-to-refresh PtrFrameLayout, and a RecyclerView for the content.
 * The inflate overloads create the tree through DataBindingUtil and cast it to this type, while
 * the bind overloads attach to a tree that already exists. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones.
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

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class FragmentArtCicleBinding extends ViewDataBinding {
    @NonNull
    public final View esvMain;
    @NonNull
    public final PtrFrameLayout ptrLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final View titleBar;

    /**
     * Fields are final and are set once by the subclass from the views it found in the tree.
     */
    protected FragmentArtCicleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View esvMain, PtrFrameLayout ptrLayout, RecyclerView rvContent, View titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.esvMain = esvMain;
        this.ptrLayout = ptrLayout;
        this.rvContent = rvContent;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentArtCicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArtCicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
        // new view is also added to it.
        return (FragmentArtCicleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_art_cicle, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentArtCicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArtCicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the caller has to add the returned root view to a container
        // itself.
        return (FragmentArtCicleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_art_cicle, null, false, component);
    }

    public static FragmentArtCicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentArtCicleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view is expected to be the root of a tree inflated from fragment_art_cicle, because the
        // layout id is fixed.
        return (FragmentArtCicleBinding)bind(component, view, R.layout.fragment_art_cicle);
    }
}
