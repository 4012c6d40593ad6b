/*
 * Takes a payment password and routes it to one of several balance-payment APIs, chosen by the
 * "where" extra the caller set. The four start overloads fill different subsets of extras, and
 * onTitleBarReady copies them into fields. When the password widget reports a completed input,
 * onInputOver switches on whereFrom to pick a handler. Every handler reports failure with a toast
 * and a failed PayResultActivity, but success handling differs: some handlers post EventBus
 * refresh events and finish, and the approval purchase logs the user out.
 */
package com.cn.nordabex.moudle.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityBalancePayBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.PasswordInputEdt;
import com.cn.nordabex.moudle.bean.RefreshOrderEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.mine.set.FindPayPwdActivity;

import org.simple.eventbus.EventBus;

/**
 * 类描述: 余额支付
 */
public class BalancePayActivity extends BaseActivty implements CustomClickListener, PasswordInputEdt.OnInputOverListener {

    /**
     * Set only by the six-argument start and is null otherwise; it is posted on success only for
     * the order-details route.
     */
    private RefreshOrderEntity refreshOrder;
    /**
     * Selects the payment route in onInputOver. A value matching none of the case labels means a
     * completed password triggers no request.
     */
    private String whereFrom;
    /**
     * Sent to the pay API only for multi-item orders.
     */
    private String flag;
    /**
     * Sent as the order id for rewards, exhibition, service and course payments. For multi-item
     * order payments an empty string is sent in its place.
     */
    private String orderId;
    private boolean isMore;//是否是多件订单支付
    // 会员等级
    private int level;

    @Override
    protected Object getBinding() {
        return createBinding();
    }

    /**
     * Starts the approval purchase; level is later passed to vipBuy.
     */
    public static void start(Context context, String whereFrom, int level) {
        Intent intent = new Intent(context, BalancePayActivity.class);
        intent.putExtra("where", whereFrom);
        intent.putExtra("level", level);
        context.startActivity(intent);
    }

    /**
     * Both flag and id are passed, and isMore decides which of the two actually reaches the pay
     * API.
     */
    public static void start(Context context, String whereFrom, String flag, String id, boolean isMore) {
        Intent intent = new Intent(context, BalancePayActivity.class);
        intent.putExtra("where", whereFrom);
        intent.putExtra("flag", flag);
        intent.putExtra("isMore", isMore);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Same as the five-argument overload plus the order entity, which onTitleBarReady reads back
     * with getSerializableExtra.
     */
    public static void start(Context context, String whereFrom, String flag, String id, boolean isMore, RefreshOrderEntity position) {
        Intent intent = new Intent(context, BalancePayActivity.class);
        intent.putExtra("where", whereFrom);
        intent.putExtra("flag", flag);
        intent.putExtra("isMore", isMore);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Passes only the route and id; isMore defaults to false, and flag and level are left unset.
     */
    public static void start(Context context, String whereFrom, String id) {
        Intent intent = new Intent(context, BalancePayActivity.class);
        intent.putExtra("where", whereFrom);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    protected ActivityBalancePayBinding createBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityBalancePayBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        Intent intent = getIntent();
        whereFrom = intent.getStringExtra("where");
        flag = intent.getStringExtra("flag");
        orderId = intent.getStringExtra("id");
        isMore = intent.getBooleanExtra("isMore", false);
        titleBarView.setTitleMainText("输入支付密码");

        refreshOrder = (RefreshOrderEntity) intent.getSerializableExtra("position");

        // level is read from the intent only for the approval route.
        if (whereFrom.equals("Where_Approve_Buy")) {
            level = getIntent().getIntExtra("level", 0);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActivityBalancePayBinding) binding).setHandleClick(this);

        ((ActivityBalancePayBinding) binding).piEditSafePassword.setOnInputOverListener(this);
    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_pay_pwd://忘记密码
                FindPayPwdActivity.start(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInputOver(String inputString) {
        // Three routes share confimOrderPay. The two exhibition cases differ only in the pay type
        // passed, 4 or 3.
        switch (whereFrom) {
            case "Where_ConfimOrderActivity"://作品购买支付
                confimOrderPay(inputString);
                break;
            case "Where_buyArtClass"://购买大师课支付
                artClassBuy(inputString);
                break;
            case "Where_Order_List_Details"://订单详情支付
                confimOrderPay(inputString);
                break;
            case "Where_Approve_Buy"://认证成为大师
                appreoveBuy(inputString);
                break;
            case "Where_ConfimOrderActivity_Buy_Work":
                //艺术品直接购买下单支付
                confimOrderPay(inputString);
                break;
            case "Where_Order_Services"://订单服务支付
                servicesPay(inputString);
                break;

            case "GIVE_REWARD"://打赏
                giveReward(inputString);
                break;

            case "Order_Pay_Art_Exhibition_Score"://积分兑换订单
                artExhibitionPay(inputString, 4);
                break;

            case "Order_Pay_Art_Exhibition_Balance"://余额兑换订单
                artExhibitionPay(inputString, 3);
                break;
        }
    }

    /**
     * The parameter receives the entered password from onInputOver. On success this screen
     * finishes, an empty payload is posted on "Refresh_web" and a toast is shown, but no result
     * screen is opened.
     */
    public void giveReward(String reward) {
        ApiClient.getInstance().giveRewardPay(orderId, "3", reward).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object o) {
                finish();
                EventBus.getDefault().post("", "Refresh_web");
                showToast("打赏成功");
            }

            @Override
            public void _onError(String code) {
                showToast(code);
                finish();
                PayResultActivity.start(activity, false, whereFrom);
            }
        });
    }

    public void confimOrderPay(String inputString) {

        // If isMore is true, the order id is sent as "" and flag is sent; otherwise orderId is
        // sent with an empty flag. The 0 is passed as is.
        ApiClient.getInstance().pay(isMore ? "" : orderId, 0, inputString, isMore ? flag : "").compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object s) {
                // Only the order-details route posts the refreshed order entity, which can be null
                // when the caller used an overload without it.
                if (whereFrom.equals("Where_Order_List_Details")) {
                    EventBus.getDefault().post(refreshOrder, "Order_Pay_Success");
                }
                finish();
                PayResultActivity.start(activity, true, whereFrom);
            }

            @Override
            public void _onError(String code) {
                showToast(code);
                finish();
                PayResultActivity.start(activity, false, whereFrom);
            }
        });
    }

    public void artExhibitionPay(String inputString, int payType) {

        ApiClient.getInstance().artExhibitionPay(orderId, payType, inputString).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object o) {
                // Both exhibition pay types post the same "refresh_services" event that
                // servicesPay posts.
                EventBus.getDefault().post("", "refresh_services");
                finish();
                PayResultActivity.start(activity, true, whereFrom);
            }

            @Override
            public void _onError(String code) {
                showToast(code);
                finish();
                PayResultActivity.start(activity, false, whereFrom);
            }
        });
    }

    public void servicesPay(String inputString) {
        ApiClient.getInstance().servicesPay(orderId, 4, inputString).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object o) {
                EventBus.getDefault().post("", "refresh_services");
                finish();
                PayResultActivity.start(activity, true, whereFrom);
            }

            @Override
            public void _onError(String code) {
                showToast(code);
                finish();
                PayResultActivity.start(activity, false, whereFrom);
            }
        });
    }

    public void artClassBuy(String inputString) {
        // 余额购买课程
        ApiClient.getInstance().artClassBuy(orderId, 0, inputString).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object o) {
                // Posts 1 on "Where_buyArtClass_Success" and opens the success result without
                // finishing this screen, unlike the order payments.
                EventBus.getDefault().post(1, "Where_buyArtClass_Success");
                PayResultActivity.start(activity, true, whereFrom);
            }

            @Override
            public void _onError(String code) {
                showToast(code);
                finish();
                PayResultActivity.start(activity, false, whereFrom);
            }
        });
    }

    public void appreoveBuy(String inputString) {
        //认证大师余额支付

        ApiClient.getInstance().vipBuy(level, 0, inputString).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object o) {
                // Clears the user by storing an empty UserInfoEntity and an empty token.
                // MainActivity is then started with NEW_TASK and CLEAR_TOP, which removes
                // activities above an existing MainActivity in its task, and login is opened after
                // it.
                showToast("认证成功，请重新登录");
                UserManager.getInstence(activity).setUserInfo(new UserInfoEntity());
                UserManager.getInstence(activity).seToken("");
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                LoginActivity.start(activity);

            }

            @Override
            public void _onError(String code) {
                // Unlike the other handlers' error paths, this one does not finish the screen, so
                // the password page stays open behind the result.
                showToast(code);
                PayResultActivity.start(activity, false, whereFrom);
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_balance_pay;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }
}
