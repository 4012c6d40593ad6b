/*
 * Colors or clears the status bar. setColor uses setStatusBarColor on Lollipop and later. On
 * KitKat it makes the bar translucent and puts a colored view of status-bar height into the decor
 * view, then reuses that view on later calls. setTranslucentForImageView draws content under the
 * bar and moves one given view down by the bar height at most once. Below KitKat neither method
 * changes anything.
 */
package com.cn.nordabex.baselib.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cn.nordabex.R;

/**
 * 状态栏颜色与透明状态栏。
 */
public class StatusBarUtil {

    /** setTranslucentForImageView 默认的状态栏遮罩透明度。 */
    private static final int DEFAULT_ALPHA = 112;
    private static final String FAKE_STATUS_BAR = "status_bar_util_fake_status_bar";

    private StatusBarUtil() {
    }

    /** 把状态栏设为 color 色。 */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag has to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decor = (ViewGroup) window.getDecorView();
            View bar = decor.findViewWithTag(FAKE_STATUS_BAR);
            if (bar == null) {
                bar = new View(activity);
                bar.setTag(FAKE_STATUS_BAR);
                // Height comes from getStatusBarHeight; if the system dimension is missing it is
                // 0, and the added view is invisible.
                decor.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(activity)));
            }
            bar.setBackgroundColor(color);
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                // fitsSystemWindows on the first content child pads it below the translucent bar,
                // so the page does not slide under the colored view.
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
    }

    /** 页面顶部是图片时用：内容延伸到状态栏下面，状态栏为默认透明度的半透明黑色，needOffsetView 下移一个状态栏高度。 */
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, DEFAULT_ALPHA, needOffsetView);
    }

    /** 同上，状态栏遮罩透明度为 statusBarAlpha（0 为全透明，255 为黑色）。 */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN lets content draw behind the status bar; LAYOUT_STABLE keeps the
            // reported insets the same when bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The bar is black at the given alpha. Example: the default 112 is about 44% opaque
            // (112/255).
            window.setStatusBarColor(Color.argb(clamp(statusBarAlpha), 0, 0, 0));
        } else {
            // On KitKat only the translucent flag is set, and statusBarAlpha has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The view tag makes the offset happen once, so a second call does not add the margin
        // again. A view without MarginLayoutParams is neither moved nor tagged.
        if (needOffsetView != null && needOffsetView.getTag(R.id.status_bar_util_offset) == null) {
            ViewGroup.LayoutParams params = needOffsetView.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.topMargin += getStatusBarHeight(activity);
                needOffsetView.setLayoutParams(margins);
                needOffsetView.setTag(R.id.status_bar_util_offset, true);
            }
        }
    }

    private static int clamp(int alpha) {
        // Keeps alpha in the 0–255 range Color.argb accepts. Example: 300 becomes 255 and -5
        // becomes 0.
        return Math.max(0, Math.min(255, alpha));
    }

    private static int getStatusBarHeight(Activity activity) {
        // Looks up the framework's status_bar_height dimension by name; an id of 0 means not
        // found, and the height is then 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
