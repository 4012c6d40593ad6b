/*
 * Builds one Gson with default settings on first use, through double-checked locking on a volatile
 * field, and hands out that same instance after that.
 */
package com.cn.nordabex.baselib.util;

import com.google.gson.Gson;

/**
 * 共用的 Gson 实例。
 */
public class GsonUtil {

    private static volatile Gson gson;

    private GsonUtil() {
    }

    public static Gson getInstance() {
        if (gson == null) {
            synchronized (GsonUtil.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
