/*
 * One form serves four modes chosen by the "type" extra: 0 register, 1 recover password, 2 change
 * password and 3 bind a phone. The send-code button requests a code and starts a countdown once
 * the presenter confirms. The submit button validates the fields and calls the presenter method
 * for the mode. Results return through registerSuccess, or for binding through bindSuccess, which
 * loads the user info whose arrival in getMyInfo is broadcast to LoginActivity.
 */
package com.cn.nordabex.moudle.loginreg;

import static com.cn.nordabex.baselib.util.CheckUtil.checkCode;
import static com.cn.nordabex.baselib.util.CheckUtil.checkPhone;
import static com.cn.nordabex.baselib.util.CheckUtil.checkPwd;
import static com.cn.nordabex.baselib.util.CheckUtil.checkPwdConfim;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.WebActivity;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityRegisterBinding;
import com.cn.nordabex.moudle.bean.CodeEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.loginreg.presenter.RegisterPresenter;
import com.cn.nordabex.moudle.loginreg.view.RegisterView;

import org.simple.eventbus.EventBus;

public class RegisterActivity extends BaseMVPNormalActivity<RegisterPresenter, ActivityRegisterBinding> implements CustomClickListener, RegisterView {
    /**
     * Mode from the intent, read in onTitleBarReady and left at 0 until then. onCustomClick and
     * the result callbacks all branch on it.
     */
    private int type = 0;
    private int where=0;

    public static void start(Context context, int type, int where) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("where",where);
        context.startActivity(intent);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected ActivityRegisterBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityRegisterBinding) binding;
    }


    @Override
    protected RegisterPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RegisterPresenter(bindToLifecycle());
        }
        return presenter;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        type = getIntent().getIntExtra("type", 0);
        where=getIntent().getIntExtra("where",0);
        // Modes 1 and 2 hide the terms checkbox and its link, which is why only modes 0 and 3
        // check it on submit. An unknown type keeps the layout's own title.
        if (type == 0) {
            titleBarView.setTitleMainText(R.string.title_register);
        } else if (type == 1) {
            titleBarView.setTitleMainText(R.string.title_find_pwd);
            binding.cbDeal.setVisibility(View.GONE);
            binding.tvDeal.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.cbDeal.setVisibility(View.GONE);
            binding.tvDeal.setVisibility(View.GONE);
            titleBarView.setTitleMainText(R.string.title_change_pwd);
            binding.etRegisterPwd.setHint("设置6-16位新密码");
            binding.etRegisterPwdConfirm.setHint("设置6-16位新密码");
        } else if (type == 3) {
            titleBarView.setTitleMainText("绑定手机");
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleBar((TitleBarView) binding.titleBar);
        binding.setHandleClick(this);
    }

    private void initTitleBar(View view) {
        WebActivity.start(activity,"用户服务条款","Index/loginIntro");
    }

    @Override
    public void initDatas() {
        // Tapping the terms text opens the service-terms web page through initTitleBar, which
        // ignores its view argument.
        binding.tvDeal.setOnClickListener(view -> initTitleBar(view));
    }

    @Override
    public void onCustomClick(View v) {
        String phone, code, pwd, pwd_confirm;
        switch (v.getId()) {
            case R.id.rb_register://完成
                phone = binding.etRegisterPhone.getText().toString();
                code = binding.etRegisterCode.getText().toString();
                pwd = binding.etRegisterPwd.getText().toString();
                pwd_confirm = binding.etRegisterPwdConfirm.getText().toString();
                // All four format checks run first, and only then is the password compared with
                // its confirmation, so a mismatch is reported only for well-formed input.
                if (checkPhone(phone)
                        && checkCode(code)
                        && checkPwd(pwd)
                        && checkPwdConfim(pwd_confirm)
                        ) {
                    if (pwd.equals(pwd_confirm)) {
                        // Each mode calls its own presenter request with the same three values.
                        // Modes 0 and 3 stop with a toast if the terms box is unchecked.
                        if (type == 0) {
                            if (!binding.cbDeal.isChecked()) {
                                showToast("请同意用户服务条款");
                                return;
                            }
                            presenter.register(phone, pwd, code);
                        } else if (type == 1) {
                            presenter.findPwd(phone, pwd, code);
                        } else if (type == 2) {
                            presenter.resetPassword(phone, pwd, code);
                        } else if (type == 3) {
                            if (!binding.cbDeal.isChecked()) {
                                showToast("请同意用户服务条款");
                                return;
                            }
                            presenter.bindPhone(phone, pwd, code);
                        }

                    } else {
                        showToast("两次密码输入不一致");
                    }

                }

                break;
            case R.id.sb_send_code:
                phone = binding.etRegisterPhone.getText().toString();
                if (checkPhone(phone)) {
                    // Modes 0 and 3 request the code with "0", and modes 1 and 2 with "1". Any
                    // other type sends nothing.
                    if (type == 0) {
                        presenter.code(phone,"0");
                    } else if (type == 1) {
                        presenter.code(phone,"1");
                    } else if (type == 2) {
                        presenter.code(phone,"1");
                    }else if(type==3){
                        presenter.code(phone,"0");
                    }

                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before super.onDestroy so it does not keep running after the screen
        // is gone.
        if(binding.btnSendCode!=null){
            binding.btnSendCode.stopConut();
        }
        super.onDestroy();
    }

    @Override
    public void code(CodeEntity codeEntity) {
        // Called after a code request succeeds, and starts the button's countdown.
        binding.btnSendCode.start();
    }

    @Override
    public void registerSuccess(UserInfoEntity userInfo) {

        // Mode 3 has no case here and does nothing. Mode 1 clears the stored token. Mode 2 also
        // clears it, posts false on "IS_LOGIN_REFRESH_DATA", then starts MainActivity and
        // LoginActivity in that order, so the login screen ends up on top.
        switch (type) {
            case 0:
                showToast("注册成功");
                finish();
                break;
            case 1:
                showToast("找回成功");
                UserManager.getInstence(activity).seToken("");
                finish();
                break;
            case 2:
                showToast("修改成功");
                    UserManager.getInstence(activity).seToken("");

                EventBus.getDefault().post(false, "IS_LOGIN_REFRESH_DATA");

                    MainActivity.start(activity, 0);
                    LoginActivity.start(activity);

                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void getMyInfo(UserInfoEntity info) {
        // Shows a toast for modes 3 and 0, then posts the loaded user under "Bind_Phone_Success",
        // which LoginActivity.bindSuccess receives to finish the login.
        if(type==3) {


            showToast("绑定成功");
        }else if(type==0){
            showToast("注册成功");
        }
        EventBus.getDefault().post(info, "Bind_Phone_Success");
        finish();
    }

    @Override
    public void bindSuccess() {
        presenter.getUserInfo();
    }

}
