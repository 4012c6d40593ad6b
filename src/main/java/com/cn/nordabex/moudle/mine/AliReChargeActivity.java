/*
 * Takes a withdrawal request from the wallet balance to an Alipay account. loadData asks
 * BankPresenter for user info, and getBankUserInfo stores it and shows the balance. Clicks are
 * ignored, with a new fetch started, until that info has arrived. Submitting checks the amount
 * against the balance and a minimum of 10, plus the payee fields. It then calls aliCash, posts
 * REFRESH_MONEY and closes.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.listener.OnCustomClickListener;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.AmountInputFilter;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityAliReChargeBinding;
import com.cn.nordabex.moudle.bean.BankEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.presenter.BankPresenter;
import com.cn.nordabex.moudle.mine.view.RechargeView;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AliReChargeActivity extends BaseMVPNormalActivity implements OnCustomClickListener, RechargeView {

    /**
     * Declared but not assigned anywhere in this class.
     */
    BankEntity bankEntity;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    protected ActivityAliReChargeBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityAliReChargeBinding) binding;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AliReChargeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("提现申请");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActivityAliReChargeBinding) binding).setHandleClick(this);
    }

    @Override
    public void initDatas() {
        ((ActivityAliReChargeBinding) binding).etAccount.setFilters(new InputFilter[]{new AmountInputFilter()});
    }

    @Override
    public int getLayout() {
        return R.layout.activity_ali_re_charge;
    }

    @Override
    public void loadData() {
        ((BankPresenter) presenter).getUserInfo();
    }


    /**
     * Stays null until getBankUserInfo runs. onCustomClick depends on it for the balance.
     */
    UserInfoEntity userInfo;

    @Override
    public void onCustomClick(View v) {

        // Any click before the balance has loaded only triggers another fetch. The user must tap
        // again afterwards.
        if (userInfo == null) {
            ((BankPresenter) presenter).getUserInfo();
            return;
        }

        switch (v.getId()) {
            case R.id.tv_all:
                ((ActivityAliReChargeBinding) binding).etAccount.setText(NumberUtils.doubleString(Double.parseDouble(userInfo.money)));
                break;
            case R.id.tv_save:
                if (TextUtils.isEmpty(((ActivityAliReChargeBinding) binding).etAccount.getText().toString())) {
                    ToastUtil.show("请输入提现金额");
                    return;
                }
                // The comparison with the balance and the minimum use this parsed value. For
                // example, with balance "25.5", 30 is rejected as too high, 8 as below 10, and 12
                // passes.
                double account = Double.parseDouble(((ActivityAliReChargeBinding) binding).etAccount.getText().toString());
                //输入金额大于零钱余额时
                if (account > Double.parseDouble(userInfo.money)) {
                    ToastUtil.show("提现金额不能大于钱包余额");
                    return;
                }
                if (account < 10) {
                    ToastUtil.show("单笔提现金额不能低于10元");
                    return;
                }
                String payeeName = ((ActivityAliReChargeBinding) binding).etZhifubaoName.getText().toString();
                String payeeAccount = ((ActivityAliReChargeBinding) binding).etZhifubao.getText().toString();
                if (TextUtils.isEmpty(payeeName)) {
                    ToastUtil.show("请输入支付宝姓名");
                    return;
                }
                if (TextUtils.isEmpty(payeeAccount)) {
                    ToastUtil.show("请输入支付宝账号");
                    return;
                }

                // The amount is sent as Double's string form, so 12 is sent as "12.0".
                ApiClient.getInstance().aliCash(String.valueOf(account), payeeName, payeeAccount)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new ProgressSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                AliReChargeActivity.this.showToast("提现申请已提交，请耐心等待");
                                // Tells listeners of REFRESH_MONEY to reload the balance, which
                                // has changed after the request.
                                EventBus.getDefault().post(1, "REFRESH_MONEY");
                                finish();
                            }


                            @Override
                            public void _onError(String msg) {
                                ToastUtil.show(msg);
                            }
                        });

        }
    }

    protected BankPresenter createPresenter() {
        if (presenter == null) {
            presenter = new BankPresenter(bindToLifecycle());
        }
        return (BankPresenter) presenter;
    }

    /**
     * 获取用户信息成功
     *
     * @param bankEntities
     * @param userInfoEntity
     */
    @Override
    public void getBankUserInfo(List<BankEntity> bankEntities, UserInfoEntity userInfoEntity) {
        // Stores the info first so the next click passes the null check in onCustomClick.
        this.userInfo = userInfoEntity;

        ((ActivityAliReChargeBinding) binding).tvRest.setText("钱包余额 ¥ " + NumberUtils.doubleString(Double.parseDouble(userInfo.money)));
    }

    /**
     * 充值成功
     */
    @Override
    public void rechargeSuccess() {
        // Same toast, event and finish as the aliCash success path, for when the presenter reports
        // success.
        showToast("提现申请已提交，请耐心等待");
        EventBus.getDefault().post(1, "REFRESH_MONEY");
        finish();

    }
}
