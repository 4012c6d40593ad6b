/*
 * Goods detail screen built on the MVP base activity, which gets a GoodsDetailsPresenter through
 * getPresenter and a data-bound layout through getBinding.
 */
package com.cn.nordabex.moudle.goods;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.databinding.GoodsDetailsBinding;
import com.cn.nordabex.moudle.goods.presenter.GoodsDetailsPresenter;
import com.cn.nordabex.moudle.goods.view.GoodsDetailsView;

@Deprecated
@SuppressWarnings({"ConstantConditions", "StaticFieldLeak"})
public class GoodsDetailsActivity extends BaseMVPNormalActivity implements GoodsDetailsView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GoodsDetailsActivity.class));
    }

    // Creates the presenter on the first call and caches it in the inherited presenter field, so
    // later calls return the same instance.
    protected GoodsDetailsPresenter providePresenter() {
        if (presenter == null) presenter = new GoodsDetailsPresenter();
        return (GoodsDetailsPresenter) presenter;
    }

    protected GoodsDetailsBinding inflateBinding() {
        // DataBindingUtil.setContentView inflates the layout and makes it the content view; the
        // null check keeps it from inflating twice.
        if (binding == null) binding = DataBindingUtil.setContentView(this, getLayout());
        return (GoodsDetailsBinding) binding;
    }

    @Override
    protected BasePresenter getPresenter() {
        return providePresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    // Reads the binding field directly, so inflateBinding must have run first; otherwise the cast
    // yields null and the call throws.
    @Override
    public void initDatas() {
        ((GoodsDetailsBinding) binding).confirmOrderText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }
}
