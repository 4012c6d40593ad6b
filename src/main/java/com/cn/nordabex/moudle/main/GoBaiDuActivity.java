/*
 * Shows a service screen with three cards and an explanatory note. Two cards open the
 * certification screen, but only for a logged-in user; otherwise they open login instead. The
 * third card opens OpenDiamodDealActivity with argument 2 and no login check. initDatas and
 * loadData are empty, so nothing is fetched and everything on the screen is set up in initView.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ActivtyGoBaiduBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.tools.SpanUtils;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.loginreg.LoginActivity;

public class GoBaiDuActivity extends BaseActivty {


    /**
     * Sets the content view through data binding on the first call and reuses that binding
     * afterwards.
     */
    protected ActivtyGoBaiduBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, getLayout());
        }
        return (ActivtyGoBaiduBinding) binding;
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GoBaiDuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        super.onTitleBarReady(titleBarView);
        titleBarView.setTitleMainText("服务");

    }

    @Override
    public int getLayout() {
        return R.layout.activty_go_baidu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActivtyGoBaiduBinding) binding).tvTitle1.getPaint().setFakeBoldText(true);
        ((ActivtyGoBaiduBinding) binding).tvTitle2.getPaint().setFakeBoldText(true);
        ((ActivtyGoBaiduBinding) binding).cv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After logging in, the user must tap the card again, because nothing resumes the
                // certification step.
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                CertificationBaiDuActivity.start(activity);
            }
        });
        ((ActivtyGoBaiduBinding) binding).cvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This card repeats the login gate and target of cv1.
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                CertificationBaiDuActivity.start(activity);
            }
        });
        ((ActivtyGoBaiduBinding) binding).cv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens without checking login, unlike the other two cards.
                OpenDiamodDealActivity.start(activity, 2);

            }
        });
        ((ActivtyGoBaiduBinding) binding).tvContent.setText(new SpanUtils().append("注：百度百科是目前专业艺术领域最具客观全面呈现及最多搜索查询的艺术家网络名片。")
                .append("并且百度百科是一项免费服务。").setForegroundColor(activity.getResources().getColor(R.color.color_1960E5))
                .create());
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }
}
