/*
 * Lets the user send a paid reward to another user, either by choosing a preset amount or by
 * typing one, then paying by Alipay, WeChat or account balance. On load the recipient's avatar and
 * nickname are fetched. Tapping a preset marks it as the single selection and copies its amount
 * into the edit box. Confirming reads that box and opens a sheet of payment options. charge first
 * creates a reward order, then either requests payment data and launches the Alipay or WeChat SDK,
 * or hands the order to BalancePayActivity. SDK results come back through the PayCallback methods,
 * where success broadcasts a refresh event and closes the screen.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.GiveRewardBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.FullyGridLayoutManager;
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.ChargeMoneyEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.order.BalancePayActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class GiveRewardActivity extends BaseActivty implements CustomClickListener, PayCallback {

    private int selectedId = -1;
    /**
     * Sent as a string as the first argument of giveRewardOrderId; initView replaces this -1 with
     * the "payType" extra, or 0 when the extra is absent.
     */
    private int payType = -1;
    /**
     * Value sent in the order request. A grid tap stores the item's platfomNum here, but
     * onCustomClick overwrites it with the edit box text before any order exists, so the charged
     * amount is always what the box holds at confirm time.
     */
    private String amount = "";
    /**
     * Only selects whose avatar and nickname getUserInfo loads; it is not part of any order
     * request.
     */
    private String userId = "";
    /**
     * Filled from the "type_id" extra and sent as the second argument of giveRewardOrderId.
     */
    private String typeId = "";

    @Override
    protected Object getBinding() {
        return setTitleBarListeners();
    }

    /**
     * The id argument is stored under "type_id", separate from userId, which names the recipient.
     */
    public static void start(Context context, String id, String userId, int payType) {
        Intent intent = new Intent(context, GiveRewardActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type_id", id);
        intent.putExtra("payType", payType);
        context.startActivity(intent);
    }

    /**
     * Inflates the layout on first use only and caches it in binding, which every cast to
     * GiveRewardBinding below relies on.
     */
    protected GiveRewardBinding setTitleBarListeners() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (GiveRewardBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("打赏");
    }


    @Override
    public int getLayout() {
        return R.layout.activity_give_reward;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        typeId = getIntent().getStringExtra("type_id");
        payType = getIntent().getIntExtra("payType", 0);
        ((GiveRewardBinding) binding).setHandleClick(this);
        // Six fixed presets, none selected at start, laid out three per row by the grid layout
        // manager.
        List<ChargeMoneyEntity> chargeMoneys = new ArrayList<>();
        chargeMoneys.add(new ChargeMoneyEntity("1", "1.88", false));
        chargeMoneys.add(new ChargeMoneyEntity("2", "2.88", false));
        chargeMoneys.add(new ChargeMoneyEntity("3", "3.88", false));
        chargeMoneys.add(new ChargeMoneyEntity("4", "6.88", false));
        chargeMoneys.add(new ChargeMoneyEntity("5", "8.88", false));
        chargeMoneys.add(new ChargeMoneyEntity("6", "18.88", false));
        ((GiveRewardBinding) binding).chargeMoneyList.setLayoutManager(new FullyGridLayoutManager(activity, 3));
        ((GiveRewardBinding) binding).chargeMoneyList.setAdapter(new BaseQuickAdapter<ChargeMoneyEntity, BaseViewHolder>(R.layout.item_charge_money, chargeMoneys) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ChargeMoneyEntity chargeMoneyEntity) {
                bindItem(baseViewHolder, chargeMoneyEntity);
            }

            // Background follows isSelect; because a click rewrites the flags on the shared list
            // and then calls notifyDataSetChanged, every row is rebound, so exactly the tapped
            // tile is highlighted.
            protected void bindItem(BaseViewHolder baseViewHolder, final ChargeMoneyEntity item) {
                baseViewHolder.setText(R.id.tv_platfom_num, item.money);
                baseViewHolder.setBackgroundRes(R.id.llayout_platfom_charge, item.isSelect ? R.drawable.pay_sytle : R.drawable.shape_rect_ebebeb);
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tile that is already selected does nothing, so a selection
                        // cannot be toggled off.
                        if (item.isSelect)
                            return;
                        // single selection: clear the others first
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).isSelect = false;
                        }
                        item.isSelect = true;
                        selectedId = item.id;
                        // Replaced at confirm time by the edit box, which the next line fills with
                        // item.money, so tapping the 6.88 tile leaves "6.88" in the box and that
                        // text becomes the amount.
                        amount = item.platfomNum;
                        ((GiveRewardBinding) binding).moneyEdit.setText(item.money + "");
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void initDatas() {

    }


    @Override
    public void loadData() {
        // Only the recipient's profile is fetched on load; an order is created later, on confirm.
        getUserInfo();
    }

    /**
     * The order of these options matters: showAction maps sheet index 0, 1 and 2 to channel codes
     * "1", "2" and "3".
     */
    private String[] payOptions = {"支付宝", "微信","余额"};

    public void showAction() {
        ActionSheet.show(activity, payOptions,
                new UIActionSheetView.ActionSheetItemListener() {
                    @Override
                    public void onClick(int which) {
                        // For example, index 1 becomes charge("2"); an index outside 0 to 2
                        // matches no case and nothing happens.
                        switch (which) {
                            case 0:
                                charge("1");
                                break;
                            case 1:
                                charge("2");
                                break;
                            case 2:
                                charge("3");
                                break;
                        }
                    }
                });
    }


    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.rb_confim_charge:
                // Only emptiness is checked here; non-empty text goes to the server as typed.
                amount = ((GiveRewardBinding) binding).moneyEdit.getText().toString();
                if (TextUtils.isEmpty(amount))
                    showToast("请输入打赏金额");
                else
                    showAction();
                break;
        }
    }

    // channel "1" is Alipay, "2" WeChat, "3" account balance
    public void charge(final String channel) {
        // Creates the reward order from payType, typeId and amount; the string the server returns
        // is passed on as the order id for the chosen channel.
        ApiClient.getInstance().giveRewardOrderId(payType + "", typeId, amount)
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<String>() {
                    @Override
                    public void _onNext(String o) {
                        // Alipay and WeChat both go through payOrder. The balance path opens
                        // BalancePayActivity with the GIVE_REWARD tag and closes this screen at
                        // once, so paySuccess is not called on that path.
                        switch (channel) {
                            case "1":
                                payOrder(o, channel);
                                break;
                            case "2":
                                payOrder(o, channel);
                                break;
                            case "3":
                                BalancePayActivity.start(activity, "GIVE_REWARD", o);
                                GiveRewardActivity.this.finish();
                                break;
                        }
                    }
                });
    }

    private void payOrder(String id, final String channel) {
        // The third argument is always an empty string here.
        ApiClient.getInstance().giveRewardPay(id, channel, "")
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<Object>() {

                    @Override
                    public void _onNext(Object o) {
                        // For Alipay the response is cast to a String before it is handed over;
                        // WeChat receives the raw object with 1 as its third argument. Either way
                        // this activity is the PayCallback, so the outcome returns through
                        // paySuccess or payFail.
                        if (channel.equals("1"))
                            AliPayHelper.getInstance().aliPay(activity, (String) o, GiveRewardActivity.this);
                        else
                            WeChatPayManager.getInstance(activity).weChatPay(o, GiveRewardActivity.this, 1);
                    }

                    @Override
                    public void _onError(String msg) {
                        showToast(msg);
                    }
                });
    }

    public void getUserInfo() {
        // This showLoading is matched by hideLoading in both _onNext and _onError, so the
        // indicator clears however the request ends.
        showLoading();
        ApiClient.getInstance().otherUserInfo(userId).compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        hideLoading();
                        // The nickname goes into the view named balanceText.
                        ImageLoader.loadRoundImg(userInfoEntity.header_image, ((GiveRewardBinding) binding).headImage);
                        ((GiveRewardBinding) binding).balanceText.setText(userInfoEntity.nickname);
                    }

                    @Override
                    public void _onError(String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


    @Override
    public void paySuccess(String orderInfo) {
        // Posts 1 under "Refresh_web" so subscribers to that tag can reload, then closes after the
        // toast.
        EventBus.getDefault().post(1, "Refresh_web");
        showToast("打赏成功");
        finish();
    }

    @Override
    public void payFail(String msg) {
        showToast(msg);
    }
}
