/*
 * Holds the running Application in a static field set in onCreate; getApp returns null until then.
 */
package com.cn.nordabex;

import android.app.Application;

/**
 * 应用入口：保存应用实例，供网络层取得缓存目录与网络状态。
 */
public class CustomAppication extends Application {
    private static CustomAppication app;

    public static CustomAppication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
