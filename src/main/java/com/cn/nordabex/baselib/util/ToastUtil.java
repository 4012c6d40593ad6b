/*
 * Shows short toasts on the main thread, one at a time. Calls from other threads are posted to the
 * main looper, and display cancels the previous toast before making the new one, so the static
 * toast field is only touched on the main thread.
 */
package com.cn.nordabex.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.cn.nordabex.CustomAppication;
import com.cn.nordabex.baselib.framework.tools.AppManager;

/**
 * 提示文字。show 显示在屏幕中间，showNormal 为系统默认位置；新提示会替换还在显示的旧提示。
 * 可在任意线程调用。
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    private ToastUtil() {
    }

    public static void show(String message) {
        showToast(message, true);
    }

    public static void showNormal(String message) {
        showToast(message, false);
    }

    private static void showToast(final String message, final boolean center) {
        // Null or empty messages are dropped without showing anything.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            display(message, center);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    display(message, center);
                }
            });
        }
    }

    private static void display(String message, boolean center) {
        Context context = CustomAppication.getApp();
        // Falls back to the current activity's application context when the app object is not
        // available; with neither, nothing is shown.
        if (context == null) {
            Activity current = AppManager.getInstance().currentActivity();
            if (current == null) {
                return;
            }
            context = current.getApplicationContext();
        }
        if (toast != null) {
            // Cancelling first makes a quick second message replace the first instead of queuing
            // behind it.
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
