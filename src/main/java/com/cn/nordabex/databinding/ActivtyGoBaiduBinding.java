/*
 * Exposes the views of R.layout.activty_go_baidu as typed public fields: three cards, each with a
 * cover image, a title and a content text, plus one separate content text. The static inflate
 * overloads build the view tree through DataBindingUtil and cast the result to this type. The bind
 * overloads do the same for a view that already exists. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take one.
 */
package com.cn.nordabex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.R;

public abstract class ActivtyGoBaiduBinding extends ViewDataBinding {
    @NonNull
    public final CardView cv1;
    @NonNull
    public final CardView cv2;
    @NonNull
    public final CardView cvUpdate;
    @NonNull
    public final ImageView ivCover1;
    @NonNull
    public final ImageView ivCover2;
    @NonNull
    public final ImageView ivCoverUpdate;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContentUpdate;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitleUpdate;

    /**
     * Only subclasses call this, passing in views already found in the tree. localFieldCount goes
     * unchanged to the base class, and the fields are final, so each reference stays fixed for the
     * life of the binding.
     */
    protected ActivtyGoBaiduBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView cv1, CardView cv2, CardView cvUpdate, ImageView ivCover1, ImageView ivCover2, ImageView ivCoverUpdate, TextView tvContent, TextView tvContent1, TextView tvContent2, TextView tvContentUpdate, TextView tvTitle1, TextView tvTitle2, TextView tvTitleUpdate) {
        super(bindingComponent, root, localFieldCount);
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.cvUpdate = cvUpdate;
        this.ivCover1 = ivCover1;
        this.ivCover2 = ivCover2;
        this.ivCoverUpdate = ivCoverUpdate;
        this.tvContent = tvContent;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContentUpdate = tvContentUpdate;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitleUpdate = tvTitleUpdate;
    }

    @NonNull
    public static ActivtyGoBaiduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtyGoBaiduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false and root is non-null, the inflater still uses root to build
        // layout parameters for the new view but does not add the view to root.
        return (ActivtyGoBaiduBinding)DataBindingUtil.inflate(inflater, R.layout.activty_go_baidu, root, attachToRoot, component);
    }

    @NonNull
    public static ActivtyGoBaiduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtyGoBaiduBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // parent and the caller must attach it.
        return (ActivtyGoBaiduBinding)DataBindingUtil.inflate(inflater, R.layout.activty_go_baidu, null, false, component);
    }

    public static ActivtyGoBaiduBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivtyGoBaiduBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding against the fixed layout id, so view is expected to be the root of
        // a tree inflated from activty_go_baidu.
        return (ActivtyGoBaiduBinding)bind(component, view, R.layout.activty_go_baidu);
    }
}
