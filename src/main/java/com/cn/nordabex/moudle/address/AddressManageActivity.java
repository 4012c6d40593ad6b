/*
 * Lists the user's saved addresses, with edit, set-default and delete actions on each row and a
 * button to add a new one. The type extra switches the row tap: with 2 it posts the address on the
 * EventBus under the CHOOSE_ADDRESS tag and closes, and with the default 1 it does nothing.
 * loadData fetches the whole list in one request, and getMyAddress fills the adapter and ends
 * refresh and load-more. Loading runs again in onRestart and after setting a default, so changes
 * made in AddNewAddressActivity appear on return.
 */
package com.cn.nordabex.moudle.address;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.ActivityAddressManageBinding;
import com.cn.nordabex.moudle.adapter.AddressAdapter;
import com.cn.nordabex.moudle.address.view.AddressListView;
import com.cn.nordabex.moudle.bean.AddressEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 收货地址管理：列表、删除、设为默认；从确认订单进入时点选地址即返回该地址
 */
public class AddressManageActivity extends BaseRefeshAndLoadActivity<ActivityAddressManageBinding> implements AddressListView, CustomClickListener {

    private AddressAdapter addressAdapter;
    private int type;//1 管理收货地址   2 确认订单选择地址

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected ActivityAddressManageBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("收货地址");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra falls back to 1, management mode.
        type = getIntent().getIntExtra("type", 1);
        binding.setHandleClick(this);
        setEasyStatusView((EasyStatusView) binding.esvMain);
        setEasyStatusNullViewText("抱歉，目前暂无收货地址");
        // Shows the loading state until the result of loadData calls content or error.
        loading();
    }

    @Override
    public void initDatas() {
        // getAdapter creates addressAdapter lazily, so it has to run before the field is used on
        // the next line.
        getAdapter();
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // position is final so the delete callback can still hand it to delSuccess once
                // the dialog and the request have finished.
                final AddressEntity address = addressAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.llayout_choose_address://选择地址
                        // In management mode the row tap just falls through to break.
                        if (type == 2) {
                            EventBus.getDefault().post(address, "CHOOSE_ADDRESS");
                            finish();
                        }
                        break;
                    case R.id.tv_edit_address://编辑地址
                        AddNewAddressActivity.start(activity, address);
                        break;
                    case R.id.tv_set_default://设为默认
                        ApiClient.getInstance().setDefaultAddress(address.id)
                                .compose(bindToLifecycle())
                                .safeSubscribe(new ProgressSubscriber<Object>() {
                                    @Override
                                    public void _onNext(Object o) {
                                        setDefaultAddressSuccess();
                                    }
                                });
                        break;
                    case R.id.tv_delete_address://删除地址
                        AlertDialogUtil.show(activity, "确定删除该地址吗？", "取消", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button, labelled 确定, sends the delete request;
                                // any other button does nothing here.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    ApiClient.getInstance().delAddress(address.id)
                                            .compose(bindToLifecycle())
                                            .safeSubscribe(new ProgressSubscriber<Object>() {
                                                @Override
                                                public void _onNext(Object o) {
                                                    delSuccess(position);
                                                }
                                            });
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void onCustomClick(View view) {
        // The add button is the only click handled; it opens the form with a null address, so the
        // form starts empty in add mode.
        AddNewAddressActivity.start(activity, null);//新增地址
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resets pageIndex before reloading. The request itself takes no page, so the full list
        // replaces the old rows.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void loadData() {
        ApiClient.getInstance().getMyAddress()
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<AddressEntity>>() {
                    @Override
                    public void _onNext(List<AddressEntity> list) {
                        // Leaves the loading or error state before the rows are applied;
                        // getMyAddress may then switch to the empty state.
                        content();
                        getMyAddress(list);
                    }

                    @Override
                    public void _onError(String message) {
                        error(message);
                    }
                });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        if (addressAdapter == null) {
            addressAdapter = new AddressAdapter();
        }
        return addressAdapter;
    }

    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return binding.ptrLayout;
    }

    @Override
    protected View getContentView() {
        return binding.getRoot();
    }

    @Override
    public void getMyAddress(List<AddressEntity> list) {
        // setNewData replaces every row, since all addresses arrive in one response.
        addressAdapter.setNewData(list);
        if (binding.ptrLayout.isRefreshing()) {
            binding.ptrLayout.refreshComplete();
        }
        addressAdapter.loadMoreComplete();
        // Load-more is ended at once because nothing further can be fetched; passing true hides
        // the end footer.
        addressAdapter.loadMoreEnd(true);
        if (addressAdapter.getData().isEmpty()) {
            empty();
        }
    }

    @Override
    public void delSuccess(int position) {
        // Removes just that row locally instead of reloading, and switches to the empty state once
        // the last address is gone.
        addressAdapter.remove(position);
        if (addressAdapter.getData().isEmpty()) {
            empty();
        }
    }

    @Override
    public void setDefaultAddressSuccess() {
        // Reloads the whole list rather than patching one row, so every row shows the default flag
        // as the server now reports it.
        pageIndex = 1;
        loadData();
    }
}
