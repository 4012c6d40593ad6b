/*
 * First step of recovering the payment password. The user enters a phone number, requests an SMS
 * code through CodePresenter, then types the code and moves on. Clicks from the data-bound layout
 * arrive in onCustomClick, which validates with RegExpUtils before acting, and the presenter
 * reports back through the CodeView callback code. The phone number and code are handed to
 * ResetPayPwdActivity with type 0, which leads to the reset request on the confirm screen.
 */
package com.cn.nordabex.moudle.mine.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.util.RegExpUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.FindPayPwdBinding;
import com.cn.nordabex.moudle.mine.set.presenter.CodePresenter;
import com.cn.nordabex.moudle.mine.set.view.CodeView;

/**
 * 找回支付密码
 */
public class FindPayPwdActivity extends BaseMVPNormalActivity implements CustomClickListener, CodeView {


    @Override
    protected BasePresenter getPresenter() {
        return initPresenter10();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, FindPayPwdActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setTitleMainText("找回支付密码");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_find_pay_pwd;
    }

    protected FindPayPwdBinding inflateBinding() {
        if (binding == null) binding = DataBindingUtil.setContentView(this, getLayout());
        return (FindPayPwdBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((FindPayPwdBinding) binding).setHandleClick(this);
    }

    /**
     * The presenter is created once, with this activity's lifecycle transformer, and reused on
     * later calls.
     */
    protected CodePresenter initPresenter10() {
        if (presenter == null) presenter = new CodePresenter(bindToLifecycle());
        return (CodePresenter) presenter;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Both branches read the phone field afresh. An invalid value makes the method return with no
     * action of its own.
     */
    @Override
    public void onCustomClick(View v) {
        final String code, phoneNum;
        switch (v.getId()) {
            case R.id.sb_send_code:
                phoneNum = ((FindPayPwdBinding) binding).phoneEdit.getText().toString();
                if (!RegExpUtils.checkPhone(phoneNum)) {
                    return;
                }
                ((CodePresenter) presenter).getCode(phoneNum);
                break;
            // Only the formats of phone and code are checked here; the code reaches the server
            // later, together with the new password, in the reset request.
            case R.id.rb_next_step:
                //验证短信验证码
                phoneNum = ((FindPayPwdBinding) binding).phoneEdit.getText().toString();
                code = ((FindPayPwdBinding) binding).codeEdit.getText().toString();
                if (!RegExpUtils.checkPhone(phoneNum)) {
                    return;
                }
                if (!RegExpUtils.checkCode(code)) {
                    return;
                }
                // Type 0 selects the reset title in ResetPayPwdActivity and, through
                // CondfimPayPwdActivity, the resetPayPwd request.
                ResetPayPwdActivity.start(activity, 0, code, phoneNum);
                break;
        }
    }

    /**
     * message is ignored. sendCodeButton is started here rather than on tap, so it begins only
     * once the presenter calls back.
     */
    @Override
    public void code(String message) {
        ((FindPayPwdBinding) binding).sendCodeButton.start();
    }
}
