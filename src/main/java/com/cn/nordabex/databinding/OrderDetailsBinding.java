/*
 * Abstract binding for activity_order_details. It exposes twenty-two views with ids as final
 * fields: an ImageView, three layouts, a RadiusTextView button, two SuperTextView rows and fifteen
 * TextViews. No binding variables are declared, so this binding writes no content itself, and
 * every view is reached through its field. The static inflate overloads call DataBindingUtil with
 * this layout id and fall back to the default component when none is passed. bind instead attaches
 * a binding to a view already inflated from the same layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;

public abstract class OrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoodsCover;
    @NonNull
    public final RelativeLayout llayoutAddress;
    @NonNull
    public final LinearLayout llayoutBottom;
    @NonNull
    public final LinearLayout llayoutMsg;
    @NonNull
    public final RadiusTextView rtvBottomBtn;
    @NonNull
    public final SuperTextView stvTotalPrice;
    @NonNull
    public final SuperTextView stvYunfei;
    @NonNull
    public final TextView tvAddressDetails;
    @NonNull
    public final TextView tvGoodsAttr;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvLeaveMsg;
    @NonNull
    public final TextView tvOrderCommentTime;
    @NonNull
    public final TextView tvOrderCreateTime;
    @NonNull
    public final TextView tvOrderGetTime;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderPayTime;
    @NonNull
    public final TextView tvOrderSendTime;
    @NonNull
    public final TextView tvPhoneNum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Views arrive in field-name order, from ivGoodsCover to tvTotalPrice. Fifteen of the
     * parameters are plain TextViews, so a subclass that passed them in the wrong order would
     * still compile but would wire text to the wrong views. The generated subclass reads each
     * argument from a fixed slot of its mapped array.
     */
    protected OrderDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivGoodsCover, RelativeLayout llayoutAddress, LinearLayout llayoutBottom, LinearLayout llayoutMsg, RadiusTextView rtvBottomBtn, SuperTextView stvTotalPrice, SuperTextView stvYunfei, TextView tvAddressDetails, TextView tvGoodsAttr, TextView tvGoodsNum, TextView tvGoodsPrice, TextView tvGoodsTitle, TextView tvLeaveMsg, TextView tvOrderCommentTime, TextView tvOrderCreateTime, TextView tvOrderGetTime, TextView tvOrderNum, TextView tvOrderPayTime, TextView tvOrderSendTime, TextView tvPhoneNum, TextView tvTitle, TextView tvTotalPrice) {
        // The local field count goes to the base class, which sizes its observer tracking from it.
        // The implementation passes 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsCover = ivGoodsCover;
        this.llayoutAddress = llayoutAddress;
        this.llayoutBottom = llayoutBottom;
        this.llayoutMsg = llayoutMsg;
        this.rtvBottomBtn = rtvBottomBtn;
        this.stvTotalPrice = stvTotalPrice;
        this.stvYunfei = stvYunfei;
        this.tvAddressDetails = tvAddressDetails;
        this.tvGoodsAttr = tvGoodsAttr;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvLeaveMsg = tvLeaveMsg;
        this.tvOrderCommentTime = tvOrderCommentTime;
        this.tvOrderCreateTime = tvOrderCreateTime;
        this.tvOrderGetTime = tvOrderGetTime;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderPayTime = tvOrderPayTime;
        this.tvOrderSendTime = tvOrderSendTime;
        this.tvPhoneNum = tvPhoneNum;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
    }
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was set for the whole app; the
        // four-argument overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil returns the generated binding registered for this layout id, which is
        // why the downcast holds. With a non-null root and attachToRoot false, the root only
        // supplies layout params and the view stays unattached.
        return (OrderDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the XML root's layout_ attributes are
        // not applied and the caller must add the returned view to a container itself.
        return (OrderDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_details, null, false, component);
    }
    public static OrderDetailsBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so bindings made either way
        // are configured alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from activity_order_details; this call
        // does not inflate.
        return (OrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
    }
}
