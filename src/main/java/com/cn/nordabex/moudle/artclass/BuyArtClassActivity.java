/*
 * Shows a course passed in through start(), lets the user pick balance, WeChat or Alipay payment
 * with a radio group, and starts that payment. The course arrives as a Serializable extra read in
 * initDatas, and loadData fills the views from it, so initDatas must run first. The chosen method
 * is kept in payType. The pay button either runs the balance checks and hands off to
 * BalancePayActivity, or asks the server for a payment order through toPay and passes the response
 * to AliPayHelper or WeChatPayManager. Those helpers report back through paySuccess and payFail,
 * which open the result screen tagged "Where_buyArtClass".
 */
package com.cn.nordabex.moudle.artclass;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.BuyArtClassBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.CoursesEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.ChargeActivity;
import com.cn.nordabex.moudle.mine.set.ResetPayPwdActivity;
import com.cn.nordabex.moudle.order.BalancePayActivity;
import com.cn.nordabex.moudle.order.PayResultActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class BuyArtClassActivity extends BaseActivty implements CustomClickListener, PayCallback {
    /**
     * Set from the "mEntity" extra in initDatas; loadData, the balance check and toPay all read it
     * without a null check.
     */
    CoursesEntity course;

    /**
     * Stays -1 until a radio button is checked, and onCustomClick refuses to pay while it is -1;
     * toPay translates it into a different server code.
     */
    private int payType = -1;//0：余额  1：微信 2：支付宝

    /**
     * Delegates to setTitleBarListeners, which inflates the layout on first use, so the later
     * casts of binding to BuyArtClassBinding find an inflated binding.
     */
    @Override
    protected Object getBinding() {
        return setTitleBarListeners();
    }

    /**
     * The course goes in under the "mEntity" key, the same key initDatas reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, CoursesEntity course) {
        Intent intent = new Intent(context, BuyArtClassActivity.class);
        intent.putExtra("mEntity", course);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        // Colour value 0 makes the title bar transparent, and the divider line is hidden.
        titleBar.setBackgroundColor(0);
        titleBar.setDividerVisible(false);
    }

    /**
     * Inflates getLayout() as the content view only while binding is still null, so repeated calls
     * reuse one binding instead of inflating again.
     */
    protected BuyArtClassBinding setTitleBarListeners() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (BuyArtClassBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((BuyArtClassBinding) binding).setHandleClick(this);
        ((BuyArtClassBinding) binding).rgChoosePaystyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button id to its payType; an id not listed here leaves payType
                // unchanged.
                switch (checkedId) {
                    case R.id.rrb_balance_pay:
                        payType = 0;
                        break;
                    case R.id.rrb_wechat_pay:
                        payType = 1;
                        break;
                    case R.id.rrb_alipay:
                        payType = 2;
                        break;
                }
            }
        });
    }

    @Override
    public void initDatas() {
        course = (CoursesEntity) getIntent().getSerializableExtra("mEntity");
    }

    @Override
    public void loadData() {
        ImageLoader.loadRectImg(course.image, ((BuyArtClassBinding) binding).ivCover);
        ((BuyArtClassBinding) binding).tvTitle.setText(course.name);
        ((BuyArtClassBinding) binding).tvName.setText(course.writer);
        ((BuyArtClassBinding) binding).tvPrice.setText("¥" + course.price);
        ((BuyArtClassBinding) binding).tvBuyNum.setText(course.buys + "人已购买");
        // Durations above 60 are shown in minutes by dividing by 60 (e.g. 600 shows 10分钟), while
        // 60 or less is shown as seconds; the lesson count is the size of course.videos.
        if (course.total_time > 60) {
            ((BuyArtClassBinding) binding).tvClassTime.setText("时长：" + (course.total_time / 60) + "分钟/" + course.videos.size() + "节课");
        } else {
            ((BuyArtClassBinding) binding).tvClassTime.setText("时长：" + (course.total_time) + "秒/" + course.videos.size() + "节课");
        }

        // Fetches the user's profile only to show the current balance on the balance radio button.
        ApiClient.getInstance().myInfo()
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userinfo) {
                        ((BuyArtClassBinding) binding).rrbBalancePay.setText("余额：" + userinfo.money);
                    }
                });
    }

    @Override
    public void onCustomClick(View view) {
        // Only the pay button is handled; other clicks routed here are ignored.
        if (view.getId() == R.id.rtv_to_pay) {
            if (payType == -1) {
                showToast("请选择支付方式");
                return;
            }
            switch (payType) {
                case 0:
                    // Fetches the profile again at click time, so both checks below use the
                    // current password flag and balance rather than what was shown at load.
                    ApiClient.getInstance().myInfo()
                            .compose(bindToLifecycle())
                            .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                                @Override
                                public void _onNext(UserInfoEntity userinfo) {
                                    // Any pay_password other than "1" is treated as no password
                                    // set: a dialog offers to set one and the purchase stops. Only
                                    // the positive button acts in this listener.
                                    if (!userinfo.pay_password.equals("1")) {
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
                                    // Balance and price are compared as doubles. For example,
                                    // money "50" and price "68" gives 50 < 68, so the recharge
                                    // dialog opens; equal amounts go on to balance payment.
                                    if (Double.parseDouble(userinfo.money) < Double.parseDouble(course.price)) {
                                        AlertDialogUtil.show(activity, "您的余额不足\n不能使用余额支付", "更换支付方式", "去充值", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                    ChargeActivity.start(activity, userinfo.money);
                                                }
                                            }
                                        });
                                        return;
                                    }
                                    // The balance payment itself happens in BalancePayActivity,
                                    // which receives the source tag and the course id.
                                    BalancePayActivity.start(activity, "Where_buyArtClass", course.id);
                                }
                            });
                    break;
                // Both online methods share toPay, which checks payType again to choose the
                // helper.
                case 1:
                    toPay();//微信支付
                    break;
                case 2:
                    toPay();//支付宝支付
                    break;
            }
        }
    }


    /**
     * Translates payType into the server's code, which runs the other way from the local one:
     * payType 2 (Alipay) sends 1, and anything else (WeChat here) sends 2. The order response goes
     * to the matching payment helper with this activity as callback, and a request error opens the
     * failure result screen.
     */
    public void toPay() {
        int paytype = 0;
        if (payType == 2) {//支付宝支付
            paytype = 1;
        } else {//微信支付
            paytype = 2;
        }
        ApiClient.getInstance().artClassBuy(course.id, paytype, "")
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object model) {
                        if (payType == 2) {
                            try {
                                // Gson turns the untyped response back into JSON text so
                                // JSONObject can read its "pay_info" string; a missing key lands
                                // in the catch, which only logs, so no result screen opens.
                                String modelJson = new Gson().toJson(model);
                                JSONObject json = new JSONObject(modelJson);
                                AliPayHelper.getInstance().aliPay(activity, json.getString("pay_info"), BuyArtClassActivity.this);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                logMessage(e.getMessage());
                            }
                        } else {
                            // WeChatPayManager receives the raw response object unchanged.
                            WeChatPayManager.getInstance(activity).weChatPay(model, BuyArtClassActivity.this);
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        showToast(message);
                        PayResultActivity.start(activity, false, "Where_buyArtClass");
                    }
                });
    }

    @Override
    public void paySuccess(String msg) {
        // Posts 1 under the "Where_buyArtClass_Success" tag so EventBus subscribers for that tag
        // can react, then opens the success screen.
        EventBus.getDefault().post(1, "Where_buyArtClass_Success");
        PayResultActivity.start(activity, true, "Where_buyArtClass");
    }

    @Override
    public void payFail(String errormsg) {
        // Shows the payment error, then opens the failure result screen with the same source tag.
        showToast(errormsg);
        PayResultActivity.start(activity, false, "Where_buyArtClass");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_buy_art_class;
    }
}
