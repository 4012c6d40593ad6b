/*
 * Checks connectivity through the system ConnectivityManager; a null Context, a missing service
 * and no active network each count as not connected.
 */
package com.cn.nordabex.baselib.framework.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态。
 */
public class NetUtils {

    /** 连上的网络种类。 */
    public enum NetType {
        WIFI,
        MOBILE
    }

    /** 是否有可用的网络连接。 */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected still counts as not connected.
        return info != null && info.isConnected();
    }
}
