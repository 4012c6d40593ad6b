/*
 * Shows tracking details for one order. The order id from the launch intent is sent to the
 * logistics endpoint once on load. The reply fills a timeline list and a header with the carrier
 * logo, name and other fields. The response callback uses the adapter, so initView must already
 * have created it.
 */
package com.cn.nordabex.moudle.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActLogisticsBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.adapter.LogisticsAdapter;
import com.cn.nordabex.moudle.bean.LogisticsEntity;

public class LogisticsActivity extends BaseActivty {

    /**
     * Timeline adapter; each response replaces its data in full with the reply's entry list.
     */
    LogisticsAdapter logisticsAdapter;
    String orderId;

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("id", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.act_logistics;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("物流信息");
    }

    protected ActLogisticsBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActLogisticsBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        logisticsAdapter = new LogisticsAdapter();
        ((ActLogisticsBinding) binding).rvLogistics.setLayoutManager(new LinearLayoutManager(activity));
        ((ActLogisticsBinding) binding).rvLogistics.setAdapter(logisticsAdapter);
    }

    @Override
    public void initDatas() {
        orderId = getIntent().getStringExtra("id");
    }

    @Override
    public void loadData() {
        // Lifecycle-bound request shown through a progress subscriber; only a successful reply
        // changes the screen.
        ApiClient.getInstance().logistics(orderId)
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<LogisticsEntity>() {
                    @Override
                    public void _onNext(LogisticsEntity logisticsEntity) {
                        // The reply must carry a shipping object; its image, name and phone fill
                        // the header. state goes to tvTrackNumber, invoice to tvStatus and the
                        // carrier phone to tvTime.
                        logisticsAdapter.setNewData(logisticsEntity.data);
                        ImageLoader.loadNormalImg(logisticsEntity.shipping.image, ((ActLogisticsBinding) binding).ivLogo);
                        ((ActLogisticsBinding) binding).tvTrackNumber.setText(logisticsEntity.state);
                        ((ActLogisticsBinding) binding).tvCompany.setText(logisticsEntity.shipping.name);
                        ((ActLogisticsBinding) binding).tvStatus.setText(logisticsEntity.invoice);
                        ((ActLogisticsBinding) binding).tvTime.setText(logisticsEntity.shipping.phone);
                    }
                });
    }
}
