/*
 * Account screen that shows the user's balance and links to recharge, score, charge and
 * money-record pages. The balance is fetched once when the screen loads. The same method is also
 * registered on the event bus under "REFRESH_MONEY", so any post with that tag fetches the balance
 * again. The request is tied to this activity's lifecycle.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.MineAccountBinding;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的账户
 */
public class MineAccountActivity extends BaseActivty implements CustomClickListener {

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MineAccountActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("我的账户");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_account;
    }

    protected MineAccountBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return ((MineAccountBinding) binding);
    }

    /**
     * Gives the layout's click bindings this activity, which routes every bound click to
     * `onCustomClick`.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((MineAccountBinding) binding).setHandleClick(this);

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {
        // The argument exists only to fit the event-bus subscriber signature. `getUserInfo` never
        // reads it.
        getUserInfo(1);
    }


    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_recharge:
                ReChargeActivity.start(activity);
                break;
            case R.id.rtv_score:
                ScoreActivity.start(activity);
                break;
            case R.id.rtv_charge:
                ChargeActivity.start(activity, "");
                break;
            case R.id.rtv_balance_details:
                MoneyRecordsActivity.start(activity);
                break;
        }
    }

    /**
     * Runs on the main thread both when called from `loadData` and when a "REFRESH_MONEY" event
     * arrives, so the binding can be updated directly. If the request fails, the previous balance
     * text stays.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_MONEY")
    public void getUserInfo(int tag) {
        ApiClient.getInstance().myInfo()
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        ((MineAccountBinding) binding).balanceText.setText(userInfoEntity.money);
                    }

                    @Override
                    public void _onError(String error) {

                    }
                });
    }
}
