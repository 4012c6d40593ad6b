/*
 * Marks an order as shipped. The user picks a logistics company from a list fetched from the
 * server, types a tracking number and confirms. The company list loads in loadData and is fetched
 * again if it is still empty when the picker is requested. The picker is built once and reused.
 * Confirming needs both a company and a number; it calls the shipments endpoint with the order id
 * from the launch intent and, on success, posts the refresh entity under "Delivery_Success" before
 * closing.
 */
package com.cn.nordabex.moudle.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.DeliveryBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.LogisticsCompanyEntity;
import com.cn.nordabex.moudle.bean.RefreshOrderEntity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DeliveryActivity extends BaseActivty {

    /**
     * Starts empty and is replaced by the server list; showLogisticsList treats null or empty as
     * not loaded yet.
     */
    List<LogisticsCompanyEntity> logisticsCompanies = new ArrayList<>();
    /**
     * Built on the first showLogisticsList call that finds a loaded list and reused afterwards, so
     * it keeps the list it was given then.
     */
    OptionsPickerView picker = null;
    /**
     * logisticsCompanyId stays null until the user picks from the picker; the confirm check tests
     * it first.
     */
    String logisticsCompanyId, logisticsNo, orderId;

    RefreshOrderEntity refreshOrderEntity;

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context, String orderId, RefreshOrderEntity refreshOrderEntity) {
        Intent intent = new Intent(context, DeliveryActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("refreshOrderEntity", refreshOrderEntity);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_delivery;
    }

    protected DeliveryBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (DeliveryBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("发货");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((DeliveryBinding) binding).company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLogisticsList();
            }
        });
        ((DeliveryBinding) binding).confirmSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, company first and then tracking number; each failure stops
                // with its own prompt.
                if (TextUtils.isEmpty(logisticsCompanyId)) {
                    showToast("请选择物流公司");
                } else {
                    logisticsNo = ((DeliveryBinding) binding).number.getText().toString();
                    if (TextUtils.isEmpty(logisticsNo)) {
                        showToast("请输入物流单号");
                    } else {
                        // The request is bound to the lifecycle and uses a progress subscriber;
                        // only the success callback is overridden, so the screen closes only after
                        // a successful reply.
                        ApiClient.getInstance().shipments(logisticsCompanyId, logisticsNo, orderId)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new ProgressSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        EventBus.getDefault().post(refreshOrderEntity, "Delivery_Success");

                                        DeliveryActivity.this.finish();
                                    }
                                });
                    }
                }
            }
        });
    }

    @Override
    public void initDatas() {
        // The order id and refresh entity come from the keys that start writes.
        refreshOrderEntity = (RefreshOrderEntity) getIntent().getSerializableExtra("refreshOrderEntity");
        orderId = getIntent().getStringExtra("id");
    }

    @Override
    public void loadData() {
        getlogisticsCompanyList();
    }

    /**
     * Replaces the stored list with the server's reply; called from loadData and again from
     * showLogisticsList when nothing is loaded.
     */
    public void getlogisticsCompanyList() {
        ApiClient.getInstance().logisticsCompanyList()
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<List<LogisticsCompanyEntity>>() {
                    @Override
                    public void _onNext(List<LogisticsCompanyEntity> logisticsCompanyEntities) {
                        logisticsCompanies = logisticsCompanyEntities;
                    }
                });
    }

    public void showLogisticsList() {
        // If the list is not ready, shows a wait prompt and fetches again instead of opening an
        // empty picker; the user must tap again once it arrives.
        if (logisticsCompanies == null || logisticsCompanies.isEmpty()) {
            showToast("请稍后...");
            getlogisticsCompanyList();
        } else {
            if (picker == null) {
                // options1 is an index into logisticsCompanies and sets both the visible name and
                // the id sent on confirm; setPicker gets a single list, so only the first wheel is
                // used.
                picker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        ((DeliveryBinding) binding).company.setText(logisticsCompanies.get(options1).name);
                        logisticsCompanyId = logisticsCompanies.get(options1).id;
                    }
                }).setCancelText("取消")
                        .setCancelColor(Color.parseColor("#5c5c5c"))
                        .setContentTextSize(18)
                        .setDividerColor(Color.parseColor("#dcdcdc"))
                        .setTextColorCenter(Color.parseColor("#444444"))
                        .setTextColorOut(Color.parseColor("#999999"))
                        .setTitleColor(Color.parseColor("#000000"))
                        .setTitleSize(17)
                        .setCyclic(false, false, false)
                        .setSubmitText("确定")
                        .setSubmitColor(Color.parseColor("#a5915c")).build();
                picker.setPicker(logisticsCompanies);
                picker.show();
            } else {
                picker.show();
            }
        }
    }
}
