/*
 * Tops up the user's account balance. The user picks a preset amount or types one, chooses a
 * payment channel from an action sheet, and the server's charge response is handed to the Alipay
 * or WeChat Pay helper. The activity itself is the PayCallback for both helpers, so paySuccess
 * re-fetches the balance and broadcasts REFRESH_MONEY, while payFail shows the returned text. The
 * field money carries the amount from the confirm click to charge, and it is re-read from the
 * input box at confirm time.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityChargeBinding;
import com.cn.nordabex.moudle.bean.ChargeMoneyEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChargeActivity extends BaseActivty implements CustomClickListener,PayCallback {

    private int selectedId = -1;
    /**
     * Amount sent by charge; a tile tap sets it, but the confirm click overwrites it with the text
     * of etMoney.
     */
    private String money = "";

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context activty, String money) {
        Intent intent = new Intent(activty, ChargeActivity.class);
        activty.startActivity(intent);
    }

    protected ActivityChargeBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityChargeBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {

        titleBar.setTitleMainText("充值");
    }

    @Override
    public void initDatas() {

    }

    /*
    * initView:初始化view
    * 充值相关参数
    */

    private String[] payChannels = {"支付宝", "微信"};

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActivityChargeBinding) binding).setHandleClick(this);
        RecyclerView rvChargeMoney = ((ActivityChargeBinding) binding).rvChargeMoney;
        // Six fixed preset amounts, all unselected at start; with three per row they fill two
        // rows.
        List<ChargeMoneyEntity> list = new ArrayList<>();
        list.add(new ChargeMoneyEntity("1", "66", false));
        list.add(new ChargeMoneyEntity("2", "166", false));
        list.add(new ChargeMoneyEntity("3", "288", false));
        list.add(new ChargeMoneyEntity("4", "666", false));
        list.add(new ChargeMoneyEntity("5", "966", false));
        list.add(new ChargeMoneyEntity("6", "1066", false));
        rvChargeMoney.setLayoutManager(new FullyGridLayoutManager(activity, 3));
        BaseQuickAdapter adapter = new BaseQuickAdapter<ChargeMoneyEntity, BaseViewHolder>(R.layout.item_charge_money, list) {
            @Override
            protected void convert(BaseViewHolder helper, ChargeMoneyEntity item) {
                bindItem(helper, item);

            }

            // Each bind draws the tile's highlight from item.isSelect and installs a listener that
            // keeps selection single-choice. Tapping an already selected tile does nothing.
            // Otherwise every item is cleared, this one is marked, and its amount is copied into
            // etMoney. notifyDataSetChanged then redraws all tiles so the old highlight
            // disappears.
            protected void bindItem(BaseViewHolder helper, final ChargeMoneyEntity item) {
                helper.setText(R.id.tv_platfom_num, item.money);
                helper.setBackgroundRes(R.id.llayout_platfom_charge, item.isSelect ? R.drawable.pay_sytle : R.drawable.shape_rect_ebebeb);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isSelect) {
                            return;
                        }
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).isSelect = false;
                        }
                        item.isSelect = true;
                        selectedId = item.id;
                        // money is set here from platfomNum, but onCustomClick replaces it with
                        // the text of etMoney before any charge, so the box's text (item.money) is
                        // what actually gets sent.
                        money = item.platfomNum;
                        ((ActivityChargeBinding) binding).etMoney.setText(item.money + "");
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rvChargeMoney.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // The balance string is parsed as a double and formatted by NumberUtils here, whereas
        // getUserInfo after a payment shows the string unformatted.
        ApiClient.getInstance().myInfo()
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity data) {
                        ((ActivityChargeBinding) binding).tvBalance.setText(NumberUtils.doubleString(Double.parseDouble(data.money)));
                    }
                });
    }


    public void showAction() {
        // Offsets follow the order of payChannels: 0 is 支付宝 and sends pay type 1, and 1 is 微信 and
        // sends pay type 2. Any other offset charges nothing.
        ActionSheet.show(activity, payChannels, new UIActionSheetView.ActionSheetItemListener() {
            @Override
            public void onClick(int itemOffset) {
                switch (itemOffset) {
                    case 0:
                        charge("1");
                        break;
                    case 1:
                        charge("2");
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.rb_confim_charge:

                // Only emptiness is checked and the text is passed on as typed. For example, after
                // tapping the 166 tile the box holds 166, and that string is charged unless the
                // user edits it.
                money = ((ActivityChargeBinding) binding).etMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入充值金额");
                    return;
                } else {
                    showAction();
                }
                break;
            default:
                break;
        }
    }

    public void charge(final String payType) {
        ApiClient.getInstance().charge(payType, money)
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object data) {
                        // For type 1 the response is cast to String and passed to AliPayHelper;
                        // any other type hands the raw object to WeChatPayManager. Both report
                        // back through paySuccess or payFail on this activity.
                        if(payType.equals("1")){
                            AliPayHelper.getInstance().aliPay(activity, (String) data, ChargeActivity.this);
                        }else{
                            WeChatPayManager.getInstance(activity).weChatPay(data, ChargeActivity.this, 1);
                        }

                    }
                });
    }



    /**
     * Unlike loadData, this uses showLoading and hideLoading with a SimpleSubscriber, so the
     * success path and the error path each hide the loader themselves.
     */
    public void getUserInfo(){
        showLoading();
        ApiClient.getInstance().myInfo()
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity data) {
                        hideLoading();
                        ((ActivityChargeBinding) binding).tvBalance.setText(data.money);

                    }

                    @Override
                    public void _onError(String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    public void paySuccess(String money) {
        getUserInfo();
        // Screens subscribed to REFRESH_MONEY are notified with payload 1 once the payment
        // succeeds.
        EventBus.getDefault().post(1, "REFRESH_MONEY");
    }

    @Override
    public void payFail(String money) {
        // The string argument is shown unchanged as the failure message.
        showToast(money);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_charge;
    }
}
