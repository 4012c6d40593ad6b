/*
 * Each method builds a PictureSelector request on the given Activity, choosing camera or gallery,
 * image or video type, and single or multiple selection, then launches it. The methods share no
 * state, and because all use one request code, the result alone does not show which method started
 * it.
 */
package com.cn.nordabex.baselib.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 拍照、录像与从相册选图选视频。结果都以 PictureConfig.CHOOSE_REQUEST 回到页面的 onActivityResult，
 * 由 PictureSelector.obtainMultipleResult 取出。
 */
public class CameraUtils {

    private CameraUtils() {
    }

    /** 拍一张照片。 */
    public static void openCamera(Activity activity) {
        // Opens the camera for a single photo; a video capture uses openCameraVideo instead.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** 录一段视频。 */
    public static void openCameraVideo(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** 从相册选一张图片。 */
    public static void openGallerySingle(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** 从相册选图片，连同已选的 selected 最多 maxNum 张；结果为已选的加上新选的。 */
    public static void openGallery(int maxNum, Activity activity, List<LocalMedia> selected) {
        // maxSelectNum counts the items passed in selected. Example: maxNum 9 with 3 already
        // selected leaves room for 6 more.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxNum)
                .selectionMedia(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 从相册选一段视频。只能有一段视频，新选的取代之前选的，所以 selected（之前选的）不带进这次选择。
     */
    public static void openVideo(Activity activity, List<LocalMedia> selected) {
        // SINGLE mode lets the user pick exactly one video per launch.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
