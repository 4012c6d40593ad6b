/*
 * First PIN-entry screen for both setting and resetting the payment password. payType, code and
 * phone arrive as extras and are read in onTitleBarReady, which also picks the title: 0 means
 * reset and any other value means set. When the PIN input reports completion, the PIN and those
 * three values are forwarded to CondfimPayPwdActivity for confirmation. This screen stays in the
 * back stack and is closed from there on success.
 */
package com.cn.nordabex.moudle.mine.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.PasswordInputEdt;
import com.cn.nordabex.databinding.ResetPayPwdBinding;

//设置/重置支付密码
public class ResetPayPwdActivity extends BaseActivty implements PasswordInputEdt.OnInputOverListener {
    /**
     * These defaults are overwritten in onTitleBarReady by getStringExtra, which returns null when
     * an extra is missing.
     */
    private String code = "";
    private String phone = "";

    @Override
    protected Object getBinding() {
        return setTitleBarListeners();
    }

    public static void start(Context context, int type, String code, String phone) {
        Intent starter = new Intent(context, ResetPayPwdActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("code", code);
        starter.putExtra("phone", phone);
        context.startActivity(starter);
    }

    private int payType;

    protected ResetPayPwdBinding setTitleBarListeners() {
        if (binding == null) binding = DataBindingUtil.setContentView(this, getLayout());
        return (ResetPayPwdBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        payType = getIntent().getIntExtra("type", 0);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        if (payType == 0) {
            titleBar.setTitleMainText("重置支付密码");
        } else {
            titleBar.setTitleMainText("设置支付密码");
        }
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

    }

    @Override
    public void loadData() {

    }

    /**
     * No check happens here; matching and the request take place on the confirm screen, which
     * receives this PIN as the firstPwd extra.
     */
    @Override
    public void onInputOver(String password) {
        CondfimPayPwdActivity.start(activity, password, payType, code, phone);
    }
}
