/*
 * Reads widthPixels and heightPixels from the Context's resource DisplayMetrics, which follow the
 * current orientation, so width and height swap on rotation.
 */
package com.cn.nordabex.baselib.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕宽高（像素）。
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
