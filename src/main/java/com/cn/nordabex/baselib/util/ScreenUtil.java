/*
 * Hands both calls to ScreenUtils, returning the same pixel values.
 */
package com.cn.nordabex.baselib.util;

import android.content.Context;

/**
 * 屏幕宽高（像素），同 {@link ScreenUtils}。
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
