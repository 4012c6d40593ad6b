/*
 * Lists the user's bank cards in a pull-to-refresh list with an empty state, and adds, deletes or
 * returns a card. The presenter's card list arrives in getBankList. A confirmed delete calls
 * presenter.del, and delSuccess then removes the row. A card saved on AddBankActivity arrives
 * through the "Add_Bank_Success" event and is inserted at the top. When opened with type 1 the
 * screen acts as a chooser: tapping a card posts it as "Choose_Bank_Success" and closes.
 * getAdapter creates bankAdapter, and initDatas attaches its listeners to it.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityBankBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.BankCardAdapter;
import com.cn.nordabex.moudle.bean.BankEntity;
import com.cn.nordabex.moudle.mine.presenter.BankCardPresenter;
import com.cn.nordabex.moudle.mine.view.BankListView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class BankManagerActivity extends BaseMVPRefAndLoadActivity<BankCardPresenter, Object> implements BankListView {

    BankCardAdapter bankAdapter;
    /**
     * 0 (the default) means manage only; 1 means tapping a card selects it and returns.
     */
    private int type = 0;

    @Override
    protected BankCardPresenter getPresenter() {
        return createPresenter();
    }

    public static void start(Context context,int type) {
        Intent starter = new Intent(context, BankManagerActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected Object getBinding() {
        return getDataBind();
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleView) {
        // The title comes from the activity's own title.
        titleView.setTitleMainText(getTitle());
        titleView.setRightText(R.string.add).setRightVisible(true);
        titleView.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddBankActivity.start(activity);
            }
        });
    }

    protected ActivityBankBinding getDataBind() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityBankBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The status view switches between loading, empty and content; the screen starts in
        // loading.
        setEasyStatusView((EasyStatusView) getDataBind().esvMain);
        setEasyStatusNullViewText("抱歉，目前暂无银行卡");
        loading();

    }

    @Override
    public void initDatas() {
        // Depends on bankAdapter having been created in getAdapter.
        bankAdapter.setOnItemChildClickListener((adapter, view, position) -> onDeleteClick(adapter, view, position));
        bankAdapter.setOnItemClickListener((adapter, view, position) -> onBankItemClick(adapter, view, position));

    }

    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon inside a row reacts. which == -1 is
        // DialogInterface.BUTTON_POSITIVE, the "确定" button, and the row position travels through
        // the presenter to delSuccess.
        if (view.getId() == R.id.iv_delete_bankcard) {
            AlertDialogUtil.show(activity, "是否删除该银行卡？", "取消", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == -1) {
                        presenter.del(bankAdapter.getData().get(position).id,position);
                    }
                }
            });
        }
    }

    private void onBankItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In manage mode (type 0) a tap does nothing.
        if (type == 1) {
            EventBus.getDefault().post(bankAdapter.getData().get(position), "Choose_Bank_Success");
            finish();
        }
    }

    @Override
    public void loadData() {
        presenter.getBankList();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // type is read here because the adapter is built with it.
        type=getIntent().getIntExtra("type", 0);
        bankAdapter = new BankCardAdapter(type);
        return bankAdapter;
    }

    protected BankCardPresenter createPresenter() {
        if (presenter == null) {
            presenter = new BankCardPresenter(bindToLifecycle());
        }
        return presenter;
    }

    @Override
    public void getBankList(List<BankEntity> data) {
        // The full list replaces the adapter data, and an empty list switches to the empty view.
        // Refresh is stopped and load-more is ended because the list comes in a single page.
        bankAdapter.setNewData(data);
        if (data.isEmpty()) {
            empty();
        }
        getDataBind().ptrLayout.refreshComplete();
        bankAdapter.loadMoreComplete();
        bankAdapter.loadMoreEnd(true);
    }

    @Override
    public void error(String error) {
        // The pull-to-refresh indicator is stopped after the base class has handled the error.
        super.error(error);
        getDataBind().ptrLayout.refreshComplete();
    }

    @Override
    public void delSuccess(int position) {
        // Deleting the last card switches the screen to the empty view.
        bankAdapter.remove(position);
        if (bankAdapter.getData().isEmpty()) {
            empty();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "Add_Bank_Success")
    public void add(BankEntity entity) {
        // content() runs first so the new card is visible even if the empty view was showing.
        content();
        bankAdapter.addData(0,entity);

    }
}
