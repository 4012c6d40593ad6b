/*
 * Second step of setting or resetting the payment password. The user re-enters the PIN, and a
 * request is sent only when it equals the PIN typed on the previous screen. The extras put by
 * start are read back in initDatas into firstPwd, payType, code and phone. onInputOver compares
 * the two PINs and branches on payType: 1 calls setPayPwd and any other value calls resetPayPwd.
 * On success, each request closes the earlier password screens through AppManager and then
 * finishes this one.
 */
package com.cn.nordabex.moudle.mine.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.PasswordInputEdt;
import com.cn.nordabex.databinding.ResetPayPwdBinding;

import org.simple.eventbus.EventBus;

public class CondfimPayPwdActivity extends BaseActivty implements PasswordInputEdt.OnInputOverListener {

    /**
     * Verification code and phone number carried over from the find-password flow; only
     * resetPayPwd sends them.
     */
    private String code;
    private String phone;
    //类别
    private int payType;

    @Override
    protected Object getBinding() {
        return setTitleBarListeners();
    }

    /**
     * The extra keys here must match the ones read in initDatas; firstPwd is the PIN from the
     * first entry screen.
     */
    public static void start(Context context, String firstPwd, int type, String code, String phone) {
        Intent starter = new Intent(context, CondfimPayPwdActivity.class);
        starter.putExtra("firstPwd", firstPwd);
        starter.putExtra("type", type);
        starter.putExtra("code", code);
        starter.putExtra("phone", phone);
        context.startActivity(starter);
    }

    private String firstPwd;

    /**
     * Inflates and sets the content view only on the first call, so getBinding and any later call
     * share one binding object.
     */
    protected ResetPayPwdBinding setTitleBarListeners() {
        if (binding == null) binding = DataBindingUtil.setContentView(this, getLayout());
        return (ResetPayPwdBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setTitleMainText("确认支付密码");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_reset_pay_pwd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ResetPayPwdBinding) binding).piEditSafePassword.setOnInputOverListener(this);
    }

    @Override
    public void initDatas() {
        payType = getIntent().getIntExtra("type", 0);
        firstPwd = getIntent().getStringExtra("firstPwd");
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onInputOver(String password) {
        // A mismatch only makes tvPwdIsCorrect visible; no request is sent and the screen stays
        // open. If the firstPwd extra was absent it is null, equals returns false, and every entry
        // counts as a mismatch.
        if (password.equals(firstPwd)) {
            if (payType == 1) {
                setPayPwd();
            } else {
                resetPayPwd();
            }
        } else {
            ((ResetPayPwdBinding) binding).tvPwdIsCorrect.setVisibility(View.VISIBLE);
        }
    }

    public void setPayPwd() {
        // bindToLifecycle ties the request to this activity's lifecycle. On success it posts a
        // refresh event tagged Approve_Success_Refresh, closes the ResetPayPwdActivity still
        // beneath this screen, and then finishes.
        ApiClient.getInstance().setPayPassword(firstPwd).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object o) {
                EventBus.getDefault().post("1", "Approve_Success_Refresh");
                AppManager.getInstance().killActivity(ResetPayPwdActivity.class);
                showToast("设置成功");
                finish();
            }
        });
    }

    public void resetPayPwd() {
        ApiClient.getInstance().resetPayPassword(firstPwd, code, phone).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object o) {
                // The reset path came through FindPayPwdActivity and ResetPayPwdActivity, so both
                // are closed before this one finishes.
                AppManager.getInstance().killActivity(ResetPayPwdActivity.class, FindPayPwdActivity.class);
                showToast("重置成功");
                finish();
            }
        });
    }
}
