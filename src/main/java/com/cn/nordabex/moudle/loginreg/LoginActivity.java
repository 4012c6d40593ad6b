/*
 * Login screen that accepts a phone and password or a third-party sign-in, then stores the
 * signed-in user and routes onward. Button taps go to the presenter, which answers through
 * loginSuccess, loginFaild or the third-party callbacks. When the presenter calls
 * threeLoginToBind, RegisterActivity opens in bind mode, and its "Bind_Phone_Success" event comes
 * back to bindSuccess. Both success paths end in finishLogin, which saves the user and token,
 * registers a push alias through the handler and broadcasts refresh events.
 */
package com.cn.nordabex.moudle.loginreg;

import static com.cn.nordabex.baselib.util.CheckUtil.checkPhone;
import static com.cn.nordabex.baselib.util.CheckUtil.checkPwd;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.LoginBinding;
import com.cn.nordabex.moudle.bean.IMSignEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.loginreg.presenter.LoginPresenter;
import com.cn.nordabex.moudle.loginreg.view.LoginView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginActivity extends BaseMVPNormalActivity<LoginPresenter, LoginBinding> implements CustomClickListener, LoginView {
    String TAG=">>>>>>";
    /**
     * The what code of the alias message. The handler and the retry in aliasCallback both use it.
     */
    private static final int SET_ALIAS_WHAT = 1001;
    /**
     * Set from the "type" extra. A value of 1 makes finishLogin close this screen instead of
     * opening MainActivity, and the one-argument start leaves it at the default 0.
     */
    int loginType;
    UserInfoEntity userInfo;
    IMSignEntity imSign;

    public static void start(Context context) {
        Intent intent = new Intent(context,LoginActivity.class);
        context.startActivity(intent);

    }  public static void start(Context context,int type) {
        Intent intent = new Intent(context,LoginActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);

    }
    @Override

    protected LoginPresenter getPresenter() {
        if (presenter == null){
            presenter  = new  LoginPresenter(bindToLifecycle(),this);
        }
        return presenter;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText(R.string.login);
        titleBarView.setDividerVisible(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setHandleClick(this);
        bindTitleBar((TitleBarView) binding.titleBar);
    }

    @Override
    public void initDatas() {
        loginType=getIntent().getIntExtra("type",0);
    }

    @Override
    public void loginSuccess(UserInfoEntity info) {
        userInfo = info;
        finishLogin();
    }

    /**
     * Receives, on the main thread, the user that RegisterActivity.getMyInfo posts under this tag,
     * and finishes login the same way as a password login.
     */
    @Subscriber(mode =ThreadMode.MAIN,tag= "Bind_Phone_Success")
    public void bindSuccess(UserInfoEntity user){

        showLoading();
        userInfo = user;
        finishLogin();
    }


    @Override
    public void threeLoginResult(boolean success, SHARE_MEDIA platform, Map<String, String> map, String error_msg) {
        if (success) {
            // only the field names are logged, the values carry tokens
            logMessage(">>>>"+" 登录结果" + map.keySet().toString());
            presenter.threeLoginPlatfrom(platform, map);
        } else {
            showToast(error_msg);
            hideLoading();
        }
    }

    @Override
    public void threeLoginToBind(SHARE_MEDIA platform, Map<String, String> map) {
        String openid = "";
        if (platform != SHARE_MEDIA.WEIXIN) {
            openid = map.get("uid");
        } else {
            openid = map.get("openid");
        }

        hideLoading();
        // Opens the register screen in mode 3, the phone-binding form, with where set to 0. Hiding
        // the loading first clears the spinner shown when the third-party button was tapped.
        RegisterActivity.start(activity,3,0);
    }

    /**
     * Saves the user, queues the push alias for the user id as text, saves the login token, then
     * posts true on "IS_LOGIN_REFRESH_DATA" and 1 on "Refresh_web". RegisterActivity posts false
     * on the same refresh tag after a password change.
     */
    private void finishLogin() {
        UserManager.getInstence(activity).setUserInfo(userInfo);
        hideLoading();

        // The alias is set through the handler rather than directly, so a timed-out attempt can be
        // retried by posting the same message again.
        Message msg = handler.obtainMessage(SET_ALIAS_WHAT, userInfo.id+"");
        handler.sendMessage(msg);

        showToast("登录成功");

        UserManager.getInstence(activity).seToken(userInfo.logintoken);
        UserManager.getInstence(activity).setUserInfo(userInfo);
        EventBus.getDefault().post(true, "IS_LOGIN_REFRESH_DATA");
        EventBus.getDefault().post(1, "Refresh_web");
        // A login started with type 1 just returns to the caller, and any other type opens
        // MainActivity.
        if(loginType==1){
            finish();
        }else{
            MainActivity.start(activity);
        }


    }


    @Override
    public void loginFaild() {
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the presenter so it can handle the third-party sign-in
        // result.
        presenter.threeLoginResult(requestCode, resultCode, data);
    }

    @Override
    public void onCustomClick(View v) {
        String phone, pwd;
        switch (v.getId()) {
            case R.id.rb_login://登录

                phone = binding.etLoginPhone.getText().toString();
                pwd = binding.etLoginPwd.getText().toString();
                // The request goes out only when both checks pass. The empty strings and nulls
                // fill the presenter's other login parameters.
                if (checkPhone(phone) && checkPwd(pwd)) {
                    showLoading();
                    presenter.login(phone, pwd, "", "", "", "", "", null,null);
                }

                break;
            case R.id.tv_register://注册
                RegisterActivity.start(activity, 0,0);
                break;
            case R.id.tv_forget_pwd://找回密码
                RegisterActivity.start(activity, 1,0);
                break;
            case R.id.tv_wechat_login://微信
                    // The loading shown here is hidden by threeLoginResult on failure, by
                    // threeLoginToBind, by loginFaild, or by finishLogin.
                    showLoading();
                    presenter.doThreeLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq_login://QQ
                    showLoading();
                    presenter.doThreeLogin(SHARE_MEDIA.QQ);
                break;
            default:
                break;

        }
    }
    /**
     * Created on the activity's thread. SET_ALIAS_WHAT carries the alias string in msg.obj and
     * registers it with JPush with no tags.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SET_ALIAS_WHAT:
                    Log.d(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            // Code 0 is success. Code 6002 re-queues the same alias after 60 seconds (1000 * 60
            // ms), and any other code is only logged, with no retry.
            switch (code) {
                case 0:
                    Log.i(TAG, "Set tag and alias success");
                    break;
                case 6002:
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    handler.sendMessageDelayed(handler.obtainMessage(SET_ALIAS_WHAT, alias), 1000 * 60);
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };
}
