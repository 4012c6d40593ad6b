// Stand-in for the WeChat Pay SDK (com.tencent.mm.opensdk, not rebuilt here): it never pays. weChatPay reports
// the payment as not completed through the caller's PayCallback.payFail, on the main thread, as the SDK's
// result (WXPayEntryActivity) would.
package com.cn.nordabex.baselib.util.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cn.nordabex.baselib.framework.base.view.PayCallback;
import com.cn.nordabex.baselib.util.LogUtils;

/**
 * 微信支付入口。本版本没有接入微信支付 SDK：不会发起支付，总是回调 payFail（支付未完成）。
 */
public class WeChatPayManager {

    public static final String NOT_PAID_MESSAGE = "本版本未接入微信支付，支付未完成";

    private static volatile WeChatPayManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WeChatPayManager() {
    }

    public static WeChatPayManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (WeChatPayManager.class) {
                if (instance == null) {
                    instance = new WeChatPayManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param payParams 服务端返回的微信预支付参数（没有 SDK，不会被使用）
     * @param callback  支付结果：这里总是 payFail
     */
    public void weChatPay(Object payParams, PayCallback callback) {
        weChatPay(payParams, callback, 0);
    }

    /**
     * @param payParams 服务端返回的微信预支付参数（没有 SDK，不会被使用）
     * @param callback  支付结果：这里总是 payFail
     * @param type      调用方的支付场景标记（没有 SDK，不会被使用）
     */
    public void weChatPay(Object payParams, final PayCallback callback, int type) {
        LogUtils.e("WeChatPayManager: WeChat Pay SDK not included, payment not made");
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.payFail(NOT_PAID_MESSAGE);
            }
        });
    }
}
