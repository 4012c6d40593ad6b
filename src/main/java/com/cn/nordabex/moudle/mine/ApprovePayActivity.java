/*
 * Lets the user pay the fee for a certification level. The intent's type sets the level code and
 * title, the price is formatted for display, and the radio group chooses a payment method. The pay
 * button either hands balance payment to BalancePayActivity or calls vipBuy and passes its result
 * to Alipay or WeChat. loadData fetches the user's info, which the balance path needs for its
 * pay-password and balance checks. Alipay and WeChat results come back through paySuccess and
 * payFail; success clears the stored session and sends the user to log in again.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityApprovePayBinding;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.mine.set.ResetPayPwdActivity;
import com.cn.nordabex.moudle.order.BalancePayActivity;
import com.cn.nordabex.moudle.order.PayResultActivity;

/**
 * @描述： 认证支付
 */
public class ApprovePayActivity extends BaseActivty<ActivityApprovePayBinding> implements CustomClickListener, PayCallback {
    /**
     * The level code sent to the server and to BalancePayActivity, derived from payType; it stays
     * 0 for an unknown type.
     */
    private int approveType = 0;
    /**
     * payMethod is -1 until a radio button is checked; 0 means balance, 1 Alipay and 2 WeChat, and
     * the value is sent as-is to vipBuy.
     */
    private int payType, payMethod = -1;
    String price;
    /**
     * Null until myInfo returns; the balance path refetches if it is still null.
     */
    UserInfoEntity userInfo;

    @Override
    protected ActivityApprovePayBinding getBinding() {
        // Delegates to the lazy inflation below, so the layout is set only once.
        return setTitleBarListeners();
    }

    /**
     * 跳转
     *
     * @param context
     */
    public static void start(Context context, int type, String price) {
        Intent intent = new Intent(context, ApprovePayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    protected ActivityApprovePayBinding setTitleBarListeners() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView barRootView) {
        payType = getIntent().getIntExtra("type", 0);
        price = getIntent().getStringExtra("price");
        // Maps the page index to a level code: 0→2, 1→3, 2→4, 3→6. For example, type 2 gives
        // approveType 4 and the artist title.
        switch (payType) {
            case 0://会员
                approveType = 2;
                barRootView.setTitleMainText("会员认证");
                break;
            case 1://VIP
                approveType = 3;
                barRootView.setTitleMainText("VIP认证");
                break;
            case 2://艺术家
                approveType = 4;
                barRootView.setTitleMainText("艺术家认证");
                break;
            case 3://机构
                approveType = 6;
                barRootView.setTitleMainText("机构认证");
                break;

            default:
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setHandleClick(this);
    }

    @Override
    public void initDatas() {
        // price must be a numeric string: Double.parseDouble throws on null or non-numeric input
        // before the listener below is attached.
        binding.tvPayTitle.setText(NumberUtils.doubleString(Double.parseDouble(price)));
        binding.rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each checked radio id sets payMethod; any other id leaves the previous value.
                switch (checkedId) {
                    case R.id.rrb_alipay:
                        payMethod = 1;
                        break;
                    case R.id.rrb_balance_pay:
                        payMethod = 0;
                        break;
                    case R.id.rrb_wechat_pay:
                        payMethod = 2;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void loadData() {
        // The request is tied to this activity's lifecycle, and the result is cached in userInfo
        // for the balance checks.
        ApiClient.getInstance().myInfo()
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfoEntity) {
                        userInfo = userInfoEntity;
                        // money is parsed as a double and shown with the "余额：" prefix on the
                        // rbAlipay view.
                        binding.rbAlipay.setText("余额：" + NumberUtils.doubleString(Double.parseDouble(userInfoEntity.money)));

                    }
                });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_approve_pay;
    }

    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_to_pay:
                // Blocks payment until a method has been chosen.
                if (payMethod == -1) {
                    showToast("请选择支付方式");
                    return;
                }
                switch (payMethod) {
                    case 0://余额支付
                        // If user info is not loaded yet, this refetches it and asks the user to
                        // wait; the user must tap pay again.
                        if (userInfo == null) {
                            loadData();
                            showToast("请稍后...");
                            return;
                        }
                        // Any pay_password other than "1" is treated as not set; the positive
                        // button opens ResetPayPwdActivity, and the other button just closes the
                        // dialog.
                        if (!userInfo.pay_password.equals("1")) {
                            AlertDialogUtil.show(activity, "您尚未设置支付密码\n不能使用余额支付", "更换支付方式", "设置支付密码", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        ResetPayPwdActivity.start(activity, 1, "", "");
                                    }
                                }
                            });
                            return;
                        }
                        // Compared as doubles. For example, money "50.00" and price "99" gives 50
                        // < 99, so the dialog offers a recharge via ChargeActivity with the
                        // current balance.
                        if (Double.parseDouble(userInfo.money) < Double.parseDouble(price)) {
                            AlertDialogUtil.show(activity, "您的余额不足\n不能使用余额支付", "更换支付方式", "去充值", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        ChargeActivity.start(activity, userInfo.money);
                                    }
                                }
                            });
                            return;
                        }

                        // Balance payment continues in BalancePayActivity with the same tag and
                        // level code.
                        BalancePayActivity.start(activity, "Where_Approve_Buy", approveType);
                        break;
                    case 1://支付宝支付
                        appreoveBuy();
                        break;
                    case 2://微信支付
                        appreoveBuy();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 认证购买
     */
    public void appreoveBuy() {
        // Creates the purchase on the server for this level and method; the returned object is
        // what the payment SDK call below receives.
        ApiClient.getInstance().vipBuy(approveType, payMethod, "")
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        // For Alipay the result is cast to String. Otherwise it goes unchanged to
                        // the WeChat manager. Both calls report back to this activity's
                        // PayCallback methods.
                        if (payMethod == 1) {
                            AliPayHelper.getInstance().aliPay(activity, (String) o, ApprovePayActivity.this);
                        } else {
                            WeChatPayManager.getInstance(activity).weChatPay(o, ApprovePayActivity.this, 1);
                        }

                    }


                    @Override
                    public void _onError(String message) {
                        // Server errors show the message and open the failure page with the same
                        // tag as payFail.
                        showToast(message);
                        PayResultActivity.start(activity, false, "Where_Approve_Buy");
                    }
                });
    }

    @Override
    public void paySuccess(String message) {
        // Success ends the session: it stores an empty user entity and an empty token, restarts
        // MainActivity with NEW_TASK and CLEAR_TOP, then opens the login screen.
        showToast("认证成功，请重新登录");
        UserManager.getInstence(activity).setUserInfo(new UserInfoEntity());
        UserManager.getInstence(activity).seToken("");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        LoginActivity.start(activity);
    }

    @Override
    public void payFail(String message) {
        showToast(message);
        PayResultActivity.start(activity, false, "Where_Approve_Buy");
    }

}
