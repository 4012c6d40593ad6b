/*
 * Settings screen whose list items report clicks to onCustomClick through the binding's click
 * handler; each click is dispatched by view id. Most entries first check the inherited isLogin
 * flag and send a logged-out user to LoginActivity instead of the target screen. Logout clears the
 * stored token, posts false on the "IS_LOGIN_REFRESH_DATA" event bus tag, and reopens the main and
 * login screens. initDatas fills the cache-size and version labels, and clearing the cache
 * recomputes the size label.
 */
package com.cn.nordabex.moudle.mine.set;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.WebActivity;
import com.cn.nordabex.databinding.SettingBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.LoadingIndicator;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.CacheUtils;
import com.cn.nordabex.baselib.util.VersionChecker;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.loginreg.RegisterActivity;
import com.cn.nordabex.moudle.mine.MessageActivity;

import org.simple.eventbus.EventBus;

/**
 * 类描述: 设置
 */
public class SettingActivity extends BaseActivty implements CustomClickListener, LoadingIndicator {


    VersionChecker versionChecker;

    @Override
    protected Object getBinding() {
        return createBinding();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("设置");
    }

    /**
     * Inflates the layout only on the first call and returns the cached binding afterwards, so
     * setContentView runs once.
     */
    protected SettingBinding createBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (SettingBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    /**
     * Registering this activity as the binding's click handler is what routes clicks from the
     * layout into onCustomClick.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((SettingBinding) binding).setHandleClick(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initDatas() {
        // Both labels are set in one try block, so if the cache-size calculation throws, the
        // version label is not set either; the exception is only printed.
        try {
            ((SettingBinding) binding).settingItemFour.setRightString(CacheUtils.getTotalCacheSize(activity));
            ((SettingBinding) binding).settingItemThree.setRightString("V 1.5");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.rtc_log_out:
                // A logged-out user is sent to login instead of being shown the logout
                // confirmation.
                if (!isLogin) {
                    LoginActivity.start(activity);
                } else {
                    AlertDialogUtil.show(activity, "是否退出？", "取消", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button acts; any other button leaves the login
                            // state untouched.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // Logout stores an empty token rather than removing the user info.
                                UserManager.getInstence(activity).seToken("");

                                // Subscribers to this tag receive false so they can refresh for
                                // the logged-out state.
                                EventBus.getDefault().post(false, "IS_LOGIN_REFRESH_DATA");

                                // MainActivity is started at index 0 before LoginActivity, so
                                // login opens after main, and then this settings screen finishes.
                                MainActivity.start(activity, 0);
                                LoginActivity.start(activity);
                                finish();
                            }
                        }
                    });
                }
                break;
            case R.id.stv_about_us:
                // Opens the web screen with a title and a relative page path; WebActivity is
                // responsible for resolving the path.
                WebActivity.start(activity,"关于我们","Index/aboutUs");
                break;
            case R.id.stv_change_pwd:
                if (!isLogin) {
                    LoginActivity.start(activity);
                }else RegisterActivity.start(activity, 2,2);
                break;
            case R.id.stv_check_new_version:
                // A new checker is created on each click; the versionChecker field is not used
                // here.
                VersionChecker.create(this).checkVersion(true,15);
                break;
            case R.id.stv_clean_cache:
                // The cache is cleared first and the size is then re-read so the label shows what
                // is left. The success toast appears only if that recomputation does not throw.
                CacheUtils.clearAllCache(activity);
                try {
                    ((SettingBinding) binding).settingItemFour.setRightString(CacheUtils.getTotalCacheSize(activity));
                    showToast("清除成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.stv_feed_back:
                if (!isLogin) {
                    LoginActivity.start(activity);
                }else FeedBackActivity.start(activity);
                break;
            case R.id.stv_help:
                HelperActivity.start(activity);
                break;
            case R.id.stv_services:
                if (!isLogin) {
                    LoginActivity.start(activity);
                }else SetServiceActivity.start(activity);
                break;
            //支付密码
            case R.id.stv_set_pay_pwd:
                if (!isLogin) {
                    LoginActivity.start(activity);
                }else {
                    //根据 pay_password 标记选择设置或重置支付密码
                    ApiClient.getInstance().myInfo().compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                        @Override
                        public void _onNext(UserInfoEntity entity) {
                            if(!entity.pay_password.equals("1")){
                                FindPayPwdActivity.start(activity);
                            }else {
                                ResetPayPwdActivity.start(activity,1,"","");
                            }
                        }
                    });
                }
                break;
            //消息设置
            case R.id.stv_set_push:
                if (!isLogin) {
                    LoginActivity.start(activity);
                }else MessageActivity.start(activity);
                break;
            default:
                break;
        }
    }

    /**
     * Both arguments are ignored, and the base class's default loading indicator is shown.
     */
    @Override
    public void showLoading(boolean time, String message) {
        showLoading();
    }
}
