/*
 * Withdrawal screen: the user enters an amount and sends it to a chosen bank card. loadData asks
 * BankPresenter for the cards and user info. getBankUserInfo then preselects the first card, or
 * shows the no-card row, and displays the balance. The card can later be replaced by an event
 * tagged Choose_Bank_Success. selectedBank is the state shared by these paths and the confirm
 * click. On success, rechargeSuccess posts REFRESH_MONEY and closes the screen.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityReChargeBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.BankEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.presenter.BankPresenter;
import com.cn.nordabex.moudle.mine.view.RechargeView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ReChargeActivity extends BaseMVPNormalActivity implements CustomClickListener, RechargeView {
    /**
     * Stays null until the list returns a card or the event supplies one. While it is null,
     * confirming stops with a toast.
     */
    BankEntity selectedBank;

    @Override
    public void initDatas() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return ensurePresenter();
    }

    @Override
    protected Object getBinding() {
        return ensureBinding();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_re_charge;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ReChargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        // The right title text opens the Alipay withdrawal screen instead.
        titleBarView.setTitleMainText("提现").setRightText("支付宝提现")
                .setOnRightTextClickListener(v -> AliReChargeActivity.start(activity));
    }

    /**
     * Routes clicks from the data-bound views to onCustomClick.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActivityReChargeBinding) binding).setHandleClick(this);
    }

    @Override
    public void loadData() {
        ((BankPresenter) presenter).getBankList();
    }

    protected ActivityReChargeBinding ensureBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityReChargeBinding) binding;
    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.stv_choose_bank:
            case R.id.stv_no_bank:
                // Both the choose-card row and the no-card row open the bank manager with argument
                // 1.
                BankManagerActivity.start(activity, 1);
                break;
            case R.id.rb_confim_recharge:
                // Trimmed, so an entry of only spaces counts as empty.
                String money = ((ActivityReChargeBinding) binding).etMoney.getText().toString().trim();
                // Only emptiness is checked here. The number format and the balance are not
                // checked before the request.
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入提现金额");
                    return;
                }
                if (selectedBank == null) {
                    showToast("请选择银行卡");
                    return;
                }
                ((BankPresenter) presenter).recharge(selectedBank.id, money);
                break;
        }

    }

    protected BankPresenter ensurePresenter() {
        if (presenter == null) {
            presenter = new BankPresenter(bindToLifecycle());
        }
        return (BankPresenter) presenter;
    }

    /**
     * Runs on the main thread, so it can update views directly. It replaces any card preselected
     * by getBankUserInfo.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Choose_Bank_Success")
    public void chooseBank(BankEntity bankEntity) {
        // The subtitle shows the last four characters of the card number, e.g. "6222001234" gives
        // "尾号1234". The number therefore needs at least four characters.
        selectedBank = bankEntity;
        ((ActivityReChargeBinding) binding).stvSecond.setVisibility(View.GONE);
        ((ActivityReChargeBinding) binding).stvFirst.setLeftTopString(bankEntity.name);
        ((ActivityReChargeBinding) binding).stvFirst.setLeftBottomString("尾号" + bankEntity.number.substring(bankEntity.number.length() - 4, bankEntity.number.length()) + "  储蓄卡");
        // Uses the new card's image URL, loaded rounded into the row's image view.
        ImageLoader.loadRoundImg(selectedBank.image, (ImageView) ((ActivityReChargeBinding) binding).stvFirst.getView(6));
    }

    @Override
    public void getBankUserInfo(List<BankEntity> bank, UserInfoEntity user) {
        // With no cards, only the no-card row is shown and selectedBank keeps its earlier value.
        if (bank.isEmpty()) {
            ((ActivityReChargeBinding) binding).stvSecond.setVisibility(View.VISIBLE);
        } else {
            // Preselects the first card in the list.
            selectedBank = bank.get(0);
            ((ActivityReChargeBinding) binding).stvSecond.setVisibility(View.GONE);
            ((ActivityReChargeBinding) binding).stvFirst.setLeftTopString(bank.get(0).name);
            ((ActivityReChargeBinding) binding).stvFirst.setLeftBottomString("尾号" + bank.get(0).number.substring(bank.get(0).number.length() - 4, bank.get(0).number.length()) + "  储蓄卡");
            ImageLoader.loadRoundImg(selectedBank.image, (ImageView) ((ActivityReChargeBinding) binding).stvFirst.getView(6));
        }
        ((ActivityReChargeBinding) binding).tvBalance.setText("余额 ¥ "+ NumberUtils.doubleString(Double.parseDouble(user.money)));
    }

    @Override
    public void rechargeSuccess() {
        showToast("提现申请已提交，请耐心等待");
        // Posts 1 under REFRESH_MONEY before finishing, so any subscriber on that tag can reload
        // the balance.
        EventBus.getDefault().post(1, "REFRESH_MONEY");
        finish();
    }
}
