/*
 * Hands both calls to CameraUtils unchanged, so the selector settings and the CHOOSE_REQUEST
 * result code are the same.
 */
package com.cn.nordabex.baselib.util;

import android.app.Activity;

/**
 * 换封面图片：拍一张或从相册选一张，结果以 PictureConfig.CHOOSE_REQUEST 回到页面（同 {@link CameraUtils}）。
 */
public class PictureConfigUtil {

    private PictureConfigUtil() {
    }

    public static void openCamera(Activity activity) {
        CameraUtils.openCamera(activity);
    }

    public static void openGallerySingle(Activity activity) {
        CameraUtils.openGallerySingle(activity);
    }
}
