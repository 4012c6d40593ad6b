/*
 * Entry screen that waits on the shared timer and then sends the user to the guide or the main
 * screen. Tapping the countdown skips the wait, and the apply button leads to the main and cover
 * screens or to login. Each of these exits stops the timer before leaving, and onDestroy stops it
 * again.
 */
package com.cn.nordabex.moudle.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.util.TimerUtil;
import com.cn.nordabex.baselib.widget.view.CountDownView;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.main.ApplyingTheCoverActivity;

public class SplashActivity extends BaseActivty{


    ImageView adView;
    CountDownView countDownView;
    TextView descText,nicknameText;
    RadiusTextView applyButton;

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initDatas() {
        adView = findViewById(R.id.iv_adver);
        countDownView = findViewById(R.id.countDownView);
        descText = findViewById(R.id.tv_desc);
        nicknameText = findViewById(R.id.tv_nickname);
        applyButton = findViewById(R.id.rtv_apply);
        StatusBarUtil.setTranslucentForImageView(this,countDownView);
        // Whenever the stored version code is anything other than 15, the first-in pop flag is set
        // to false on this launch.
        if (UserManager.getInstence(activity).versionCode() != 15)
            UserManager.getInstence(activity).setIsFirstInPop(false);
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerUtil.getInstance().stopTimer();
                setTitleBarListeners();
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerUtil.getInstance().stopTimer();
                // isLogin comes from the base activity. A logged-in user gets MainActivity with
                // ApplyingTheCoverActivity started on top of it, given 0 and null; anyone else
                // goes to the login screen.
                if (isLogin) {
                    MainActivity.start(activity);
                    ApplyingTheCoverActivity.start(activity, 0, null);
                    finish();
                } else {
                    LoginActivity.start(activity);
                    finish();
                }
            }
        });

        // Each tick goes to onTimerTick, and only the tick that reports 0 seconds triggers
        // routing.
        TimerUtil.getInstance().setTimer(1, second -> onTimerTick(second));
    }

    private void onTimerTick(int second) {
        if (second == 0) setTitleBarListeners();
    }

    /**
     * Routes onward: a first launch goes to the guide, later ones go to the main screen with a
     * custom transition, and the splash always finishes. The timer is stopped again here to cover
     * the timer-driven path, where no click handler has stopped it.
     */
    private void setTitleBarListeners() {
        TimerUtil.getInstance().stopTimer();
        if (UserManager.getInstence(activity).isFirstIn()) {
            GuideActivity.start(activity);
        } else {
            MainActivity.start(activity);
            overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the shared timer however the activity goes away, including back navigation before
        // the count reaches 0.
        TimerUtil.getInstance().stopTimer();
        super.onDestroy();
    }

    @Override
    protected Object getBinding() {
        return null;
    }
}
