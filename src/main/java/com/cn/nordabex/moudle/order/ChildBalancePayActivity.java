/*
 * Password-entry screen for a child payment, identified by a pay id and the child's phone number
 * taken from the intent. A completed password goes straight to childBmPay with pay type 3. On
 * success it opens BMResultActivity and finishes; on failure it shows a toast and a failed
 * PayResultActivity. The forgot-password link opens FindPayPwdActivity.
 */
package com.cn.nordabex.moudle.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivityBalancePayBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.PasswordInputEdt;
import com.cn.nordabex.moudle.main.BMResultActivity;
import com.cn.nordabex.moudle.mine.set.FindPayPwdActivity;

/**
 * 类描述: 余额支付
 */
public class ChildBalancePayActivity extends BaseActivty implements CustomClickListener, PasswordInputEdt.OnInputOverListener {
    /**
     * Both fields are filled from the intent extras in onTitleBarReady, before any password can be
     * submitted.
     */
    private String payId;//支付订单id
    private String phone;//孩子手机号码

    @Override
    protected Object getBinding() {
        return createBinding();
    }

    public static void start(Context context,String payId,String phone) {
        Intent intent = new Intent(context, ChildBalancePayActivity.class);
        intent.putExtra("id",payId);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }


    /**
     * Reuses the balance-pay binding type because this screen inflates the same layout.
     */
    protected ActivityBalancePayBinding createBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityBalancePayBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        Intent intent = getIntent();
        payId = intent.getStringExtra("id");
        phone = intent.getStringExtra("phone");
        titleBarView.setTitleMainText("输入支付密码");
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
            // There is no route selection here; every completed input submits a payment.
            balancePay(inputString);
    }


    public void balancePay(String inputString) {
        // Sends pay id, pay type 3, the entered password and the child's phone number.
        ApiClient.getInstance().childBmPay(payId, 3, inputString,phone).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object s) {
                // The result screen is started before this one finishes.
                BMResultActivity.start(activity,true,"3");
                finish();
            }

            @Override
            public void _onError(String code) {
                // On failure the result screen is given the "Where_Approve_Buy" route string, and
                // this screen stays open.
                showToast(code);
                PayResultActivity.start(activity, false, "Where_Approve_Buy");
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
