// Stand-in for the WeChat Pay SDK (com.tencent.mm.opensdk, not rebuilt here): it never pays. weChatPay reports
// the payment as not completed through the caller's PayCallback.payFail, on the main thread.
package com.cn.nordabex.baselib.util.pay;

import android.app.Activity;

import com.cn.nordabex.baselib.framework.base.view.PayCallback;

/**
 * 微信支付入口（赛事报名用），同 {@link WeChatPayManager}：不会发起支付，总是回调 payFail（支付未完成）。
 */
public class WeChatPayHelper {

    private static volatile WeChatPayHelper instance;

    private WeChatPayHelper() {
    }

    public static WeChatPayHelper getInstance(Activity activity) {
        if (instance == null) {
            synchronized (WeChatPayHelper.class) {
                if (instance == null) {
                    instance = new WeChatPayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * @param payParams 服务端返回的微信预支付参数（没有 SDK，不会被使用）
     * @param callback  支付结果：这里总是 payFail
     * @param type      调用方的支付场景标记（没有 SDK，不会被使用）
     */
    public void weChatPay(Object payParams, PayCallback callback, int type) {
        WeChatPayManager.getInstance(null).weChatPay(payParams, callback, type);
    }
}
