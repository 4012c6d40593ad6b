/*
 * Loads images into ImageViews with Glide, either plain or with a circle or rounded-corner crop,
 * and for videos without a cover it extracts a frame on a background thread. Every entry point
 * first checks canLoad, which skips null views and views whose Activity is finishing or destroyed.
 * The view tag with key image_loader_video_path marks a pending video frame: each Glide load
 * clears it, and a frame is only shown if the tag still holds the same video path.
 */
package com.cn.nordabex.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cn.nordabex.R;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载（Glide）：原样、圆形、圆角矩形、指定圆角，以及取视频第一帧作封面。
 * 所在页面已关闭时不加载。
 */
public class ImageLoader {

    /** loadRectImg 的圆角（dp）。 */
    private static final int RECT_RADIUS_DP = 4;

    /**
     * One worker thread, so frame extractions run one at a time in the order requested.
     */
    private static final ExecutorService VIDEO_FRAME_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Frames are applied to views on the main thread through this handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    /** 按 ImageView 自己的 scaleType 显示图片。 */
    public static void load(String url, ImageView imageView) {
        loadNormalImg(url, imageView);
    }

    /** 按 ImageView 自己的 scaleType 显示图片。 */
    public static void loadNormalImg(String url, ImageView imageView) {
        if (!canLoad(imageView)) {
            return;
        }
        // Clearing the tag stops an earlier video frame request from later replacing this image.
        imageView.setTag(R.id.image_loader_video_path, null);
        Glide.with(imageView).load(url).into(imageView);
    }

    /** 裁成圆形（头像）。 */
    public static void loadRoundImg(String url, ImageView imageView) {
        if (!canLoad(imageView)) {
            return;
        }
        imageView.setTag(R.id.image_loader_video_path, null);
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** 居中裁剪并带小圆角的矩形。 */
    public static void loadRectImg(String url, ImageView imageView) {
        loadCommonRadImg(url, imageView, RECT_RADIUS_DP);
    }

    /** 居中裁剪，圆角为 radiusDp（dp）。 */
    public static void loadCommonRadImg(String url, ImageView imageView, int radiusDp) {
        if (!canLoad(imageView)) {
            return;
        }
        imageView.setTag(R.id.image_loader_video_path, null);
        // Converts dp to pixels and keeps at least 1 px; for example, 4 dp at density 2.75 gives
        // 11 px, and 0 dp still gives 1 px.
        int radiusPx = Math.max(1, Math.round(radiusDp * imageView.getResources().getDisplayMetrics().density));
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radiusPx));
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /** 没有封面图片时，取视频 videoUrl（网址或本地路径）的第一帧作封面。 */
    public static void loadNoUrlImg(final String videoUrl, final ImageView imageView) {
        // An empty or null path does nothing and leaves the current image as it is.
        if (!canLoad(imageView) || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Cancels any Glide request on the view so it cannot overwrite the frame once it arrives.
        Glide.with(imageView).clear(imageView);
        // Records which video this view is waiting for.
        imageView.setTag(R.id.image_loader_video_path, videoUrl);
        VIDEO_FRAME_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap frame = firstFrame(videoUrl);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Applies the frame only if it was obtained, the view was not reused for
                        // another image or video, and the page is still open.
                        if (frame != null && videoUrl.equals(imageView.getTag(R.id.image_loader_video_path))
                                && canLoad(imageView)) {
                            imageView.setImageBitmap(frame);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns null when the source cannot be read.
     */
    private static Bitmap firstFrame(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network addresses use the headers overload, with no headers, and anything else is
            // treated as a local path.
            if (videoUrl.startsWith("http://") || videoUrl.startsWith("https://")) {
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            // With no time argument the retriever picks a frame near the start.
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            LogUtils.e("video frame of " + videoUrl + " failed: " + e);
            return null;
        } finally {
            // Release runs on every path, and any error it raises is ignored so the caller still
            // gets the frame or null.
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    /**
     * A view without an Activity context, for example with the application context, is always
     * loaded.
     */
    private static boolean canLoad(ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Activity activity = findActivity(imageView.getContext());
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing()) {
            return false;
        }
        // isDestroyed only exists from API 17, so older devices rely on the isFinishing check
        // alone.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
    }

    /**
     * Unwraps nested ContextWrappers until it reaches an Activity; returns null if none is found.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
