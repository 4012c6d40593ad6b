// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer, not served by Maven Central):
// turns the activity between portrait and landscape when the full-screen control is used. Following the
// device's orientation sensor is not rebuilt, so there is no sensor listener to enable or release.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    // 0 portrait, 1 landscape
    private int isLand = 0;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
    }

    public void resolveByClick() {
        if (isLand == 0) {
            isLand = 1;
            screenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            isLand = 0;
            screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        activity.setRequestedOrientation(screenType);
    }

    public int getIsLand() {
        return isLand;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setEnable(boolean enable) {
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
    }

    public void releaseListener() {
    }
}
