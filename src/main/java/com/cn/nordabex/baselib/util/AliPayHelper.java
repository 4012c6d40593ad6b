// Stand-in for the Alipay SDK (com.alipay.sdk, not rebuilt here): it never pays. aliPay reports the payment
// as not completed through the caller's PayCallback.payFail, on the main thread, as the SDK's result would.
package com.cn.nordabex.baselib.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cn.nordabex.baselib.framework.base.view.PayCallback;

/**
 * 支付宝支付入口。本版本没有接入支付宝 SDK：不会发起支付，总是回调 payFail（支付未完成）。
 */
public class AliPayHelper {

    public static final String NOT_PAID_MESSAGE = "本版本未接入支付宝支付，支付未完成";

    private static volatile AliPayHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AliPayHelper() {
    }

    public static AliPayHelper getInstance() {
        if (instance == null) {
            synchronized (AliPayHelper.class) {
                if (instance == null) {
                    instance = new AliPayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * @param activity  发起支付的页面
     * @param orderInfo 服务端签好的订单串（没有 SDK，不会被使用）
     * @param callback  支付结果：这里总是 payFail
     */
    public void aliPay(Activity activity, String orderInfo, final PayCallback callback) {
        LogUtils.e("AliPayHelper: Alipay SDK not included, payment not made");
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
