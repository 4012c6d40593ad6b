// Stand-in for the WeChat Pay SDK (com.tencent.mm.opensdk, not rebuilt here), under the name some callers of
// the first commit used: it hands on to com.cn.nordabex.baselib.util.pay.WeChatPayManager, which never pays.
package com.cn.nordabex.baselib.util.wechat;

import android.app.Activity;

import com.cn.nordabex.baselib.framework.base.view.PayCallback;

/**
 * 微信支付入口，同 {@link com.cn.nordabex.baselib.util.pay.WeChatPayManager}：不会发起支付，总是回调 payFail（支付未完成）。
 */
public class WeChatPayManager {

    private static volatile WeChatPayManager instance;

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

    public void weChatPay(Object payParams, PayCallback callback, int type) {
        com.cn.nordabex.baselib.util.pay.WeChatPayManager.getInstance(null).weChatPay(payParams, callback, type);
    }
}
