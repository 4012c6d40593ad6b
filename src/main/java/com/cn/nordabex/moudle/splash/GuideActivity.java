/*
 * Shows a first-launch guide as a banner of three local images. Tapping the last image clears the
 * first-in flag, opens the main screen and closes the guide.
 */
package com.cn.nordabex.moudle.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGALocalImageSize;

/**
 * 引导界面
 */

public class GuideActivity extends BaseActivty{

    private BGABanner banner;

    /**
     * Starts the guide with no extras; SplashActivity calls this on first launch and then finishes
     * itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this,0,findViewById(R.id.tv_guide_skip));
        banner = findViewById(R.id.banner_guide_background);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initDatas() {
        BGALocalImageSize size =new BGALocalImageSize(1440, 2560,320,640);
        banner.setData(size, ImageView.ScaleType.CENTER_CROP,R.drawable.guide_1,R.drawable.guide_2,R.drawable.guide_3);
        // Index 2 is the third and last drawable passed above. If guide images are added or
        // removed, this index must move with them, or the exit listener ends up on a different
        // page.
        banner.getItemImageView(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before navigating, and SplashActivity opens this guide only
                // while isFirstIn is true, so later launches go straight to the main screen.
                UserManager.getInstence(activity).setIsFirstIn(false);
                MainActivity.start(activity);
                finish();
            }
        });
    }

    @Override
    protected Object getBinding() {
        return null;
    }
}
