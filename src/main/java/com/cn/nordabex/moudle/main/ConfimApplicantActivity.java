/*
 * Confirms the fees for a list of applicants and takes payment for them. The caller passes the
 * applicant list, a payment type, an application id and optionally a price as intent extras.
 * loadData sends the applicants as JSON to applyToPay, lists the returned entries and joins their
 * ids into applicantIds. Tapping the footer opens a picker of payment channels; toPay sends those
 * ids with a channel code and hands the response to the Alipay, WeChat or balance path. The result
 * comes back through the PayCallback methods.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.AliPayHelper;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.databinding.AddApplicantBinding;
import com.cn.nordabex.moudle.adapter.ConfirmApplicantAdapter;
import com.cn.nordabex.moudle.bean.AddApplicantMsgEntity;
import com.cn.nordabex.moudle.bean.ConfimApplyMsgEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.mine.ChargeActivity;
import com.cn.nordabex.moudle.mine.set.ResetPayPwdActivity;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 确定费用界面
 */

public class ConfimApplicantActivity extends BaseActivty implements PayCallback {

    /**
     * Applicants received through the "list" extra; loadData serializes them to JSON for the
     * server.
     */
    List<AddApplicantMsgEntity> applicants;
    ConfirmApplicantAdapter applicantAdapter;

    /**
     * Returns the binding that initBinding creates lazily, so the base class and this activity
     * share one instance.
     */
    @Override
    protected Object getBinding() {
        return initBinding();
    }

    /**
     * Does not put a "price" extra, so price stays null for screens opened this way.
     */
    public static void start(Context context, List<AddApplicantMsgEntity> list, int type,String id) {
        Intent intent = new Intent(context, ConfimApplicantActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("type", type);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    /**
     * Also passes the price, which the balance path compares against the account's money.
     */
    public static void start(Context context, List<AddApplicantMsgEntity> list, int type,String id,String price) {
        Intent intent = new Intent(context, ConfimApplicantActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("type", type);
        intent.putExtra("id",id);
        intent.putExtra("price",price);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        super.onTitleBarReady(titleBarView);
        titleBarView.setImmersible(this, true, true, false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
        // The type keeps its current value when the extra is absent; 1 means registration fee, 2
        // shortlisting fee, and any other value exhibition entry fee, as the titles below show.
        payType = getIntent().getIntExtra("type", payType);
        if (payType == 1) {
            titleBarView.setTitleMainText("报名缴费");
        } else if (payType == 2) {
            titleBarView.setTitleMainText("入围缴费");
        } else {
            titleBarView.setTitleMainText("入展缴费");
        }
    }


    protected AddApplicantBinding initBinding() {
        // setContentView runs only on the first call, and later calls return the same binding.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, getLayout());
        }
        return (AddApplicantBinding) binding;
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        // The status view shows loading until loadData's response switches it to content, empty or
        // error.
        setEasyStatusView(((EasyStatusView) findViewById(R.id.esv_main)));
        easyStatusView.loading();
        applicantAdapter = new ConfirmApplicantAdapter();
        ((AddApplicantBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ((AddApplicantBinding) binding).recyclerView.setAdapter(applicantAdapter);
        // The whole footer, not only its tv_commit text, acts as the pay button.
        View footerView = View.inflate(activity, R.layout.layout_add_applicant_footer, null);
        applicantAdapter.addFooterView(footerView);
        TextView textView = (TextView) footerView.findViewById(R.id.tv_commit);
        textView.setText("确认无误，立即缴费");
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stays empty while loading, after an error or when the server returns
                // no entries, so payment is blocked in those cases.
                if (applicantAdapter.getData().isEmpty()) {
                    ToastUtil.show("暂时无法报名。请稍后再试");
                } else {
                    showPayStyle();
                }
            }
        });
    }

    @Override
    public void initDatas() {
        // Read here, but payType itself is read in onTitleBarReady.
        applicants = (List<AddApplicantMsgEntity>) getIntent().getSerializableExtra("list");
        applyId = getIntent().getStringExtra("id");
        price = getIntent().getStringExtra("price");
    }

    @Override
    public void loadData() {
        // The JSON is built once for the log and again for the request.
        Gson gson = new Gson();
        LogUtils.e(">>> " + gson.toJson(applicants));
        // An empty applicant list is sent as "" rather than "[]".
        ApiClient.getInstance()
                .applyToPay(payType, applicants.isEmpty() ? "" : gson.toJson(applicants),
                        applyId)
                .compose(this.<List<ConfimApplyMsgEntity>>bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<List<ConfimApplyMsgEntity>>() {
                    @Override
                    public void _onNext(List<ConfimApplyMsgEntity> datas) {
                        // An empty response shows the empty state and leaves applicantIds as "",
                        // which makes toPay reload instead of paying.
                        if (datas.isEmpty()) {
                            easyStatusView.empty();
                        } else {
                            easyStatusView.content();
                            applicantAdapter.setNewData(datas);
                            for (int i = 0; i < datas.size(); i++) {
                                // Appends each id followed by a comma, so ids 5 and 8 give "5,8,".
                                applicantIds += datas.get(i).id + ",";
                            }
                            // Strips the trailing comma, so "5,8," becomes "5,8". This step is
                            // safe here because the list is non-empty, which guarantees at least
                            // one comma.
                            applicantIds = applicantIds.substring(0, applicantIds.length() - 1);
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        super._onError(message);
                        easyStatusView.error();
                    }
                });
    }

    /**
     * Comma-separated ids of the confirmed entries; toPay requires it to be non-empty.
     */
    String applicantIds = "";

    /**
     * Picker labels, filled on the first showPayStyle call and reused afterwards, so a login that
     * happens later does not add the balance option.
     */
    private List<String> payStyles = new ArrayList<>();
    int payType;
    String applyId;
    String price;


    OptionsPickerView payPicker = null;
    private int selectedPayIndex = 0;

    public void showPayStyle() {
        // The balance option is added first and only for a logged-in user, so the positions of the
        // other options vary; the switch below therefore matches on the label rather than the
        // index.
        if (payStyles.isEmpty()) {
            if (UserManager.getInstence(activity).isLogin()) {
                payStyles.add("余额");
            }
            payStyles.add("微信");
            payStyles.add("支付宝");
        }
        payPicker = new OptionsPickerBuilder(activity
                , new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectedPayIndex = options1;
                // Channel codes passed to toPay are "1" for Alipay, "2" for WeChat and "3" for
                // account balance.
                switch (payStyles.get(options1)) {
                    case "微信":
                        toPay("2");
                        break;
                    case "支付宝":
                        toPay("1");
                        break;
                    case "余额":
                        // Fetches fresh account info before a balance payment, so the password and
                        // money checks use current values.
                        ApiClient.getInstance().myInfo()
                                .compose(ConfimApplicantActivity.this.<UserInfoEntity>bindToLifecycle())
                                .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                                    @Override
                                    public void _onNext(final UserInfoEntity info) {
                                        // Any value other than "1" is treated as having no payment
                                        // password set, and the balance payment does not proceed.
                                        if (!info.pay_password.equals("1")) {
                                            AlertDialogUtil.show(activity, "您尚未设置支付密码\n不能使用余额支付", "更换支付方式", "设置支付密码", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Only the positive button ("set payment password")
                                                    // navigates; the other button just dismisses the
                                                    // dialog so the user can pick another channel.
                                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                                        ResetPayPwdActivity.start(activity,1,"","");
                                                    }
                                                }
                                            });
                                            return;
                                        }
                                        // Both values are strings parsed as doubles; for example,
                                        // money "30.00" against price "50" shows the top-up
                                        // dialog.
                                        if(Double.parseDouble(info.money)<Double.parseDouble(price)){
                                            AlertDialogUtil.show(activity, "您的余额不足\n不能使用余额支付", "更换支付方式", "去充值", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                                        // Passes the current balance on to the recharge
                                                        // screen.
                                                        ChargeActivity.start(activity,info.money);
                                                    }
                                                }
                                            });
                                            return;
                                        }
                                        toPay("3");
                                    }
                                });
                        break;
                }
            }
        })
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#5c5c5c"))
                .setContentTextSize(18)
                .setDividerColor(Color.parseColor("#dcdcdc"))
                .setTextColorCenter(Color.parseColor("#444444"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setTitleColor(Color.parseColor("#000000"))
                .setTitleSize(17)
                .setTitleBgColor(Color.parseColor("#F9F9F9"))
                .setCyclic(false, false, false)
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#1960E5"))
                .build();
        // One column of labels; options1 in the listener indexes this same list.
        payPicker.setPicker(payStyles);
        payPicker.show();
    }

    public void toPay(final String channel) {
        // applicantIds is empty until loadData succeeds with data, so this branch refetches and
        // asks the user to retry instead of paying with no ids.
        if (TextUtils.isEmpty(applicantIds)) {
            ToastUtil.show("请稍后...");
            loadData();
            return;
        }
        ApiClient.getInstance().applyToPayPay(payType, applicantIds, channel)
                .compose(this.bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object response) {
                        // For Alipay the response is treated as the order string handed to the
                        // SDK.
                        if (channel.equals("1")) {
                            AliPayHelper.getInstance().aliPay(activity, (String) response, ConfimApplicantActivity.this);
                        } else if (channel.equals("3")) {
                            paySuccess("");
                        } else {
                            // Any other channel, here "2", passes the raw response to the WeChat
                            // pay manager.
                            WeChatPayManager.getInstance(activity).weChatPay(response, ConfimApplicantActivity.this, 1);
                        }
                    }
                });
    }

    /**
     * Called directly for balance payments and through the callback for Alipay and WeChat.
     */
    @Override
    public void paySuccess(String result) {
        ToastUtil.show("支付成功");
        BMResultActivity.start(activity,true,"4");
        // Posts 0 under the "BM_SUCCESS" tag so subscribers can react to a completed payment.
        EventBus.getDefault().post(0,"BM_SUCCESS");
        finish();
    }

    /**
     * Unlike paySuccess, this does not finish the activity, so the user returns here and can try
     * again.
     */
    @Override
    public void payFail(String result) {
        ToastUtil.show(result);
        BMResultActivity.start(activity,false,"4");
    }

    /**
     * The same layout that initBinding inflates through DataBindingUtil.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_add_applicant;
    }
}
