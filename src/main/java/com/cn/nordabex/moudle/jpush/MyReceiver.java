/*
 * Broadcast receiver for JPush intents: the extras of each broadcast are logged, then its action
 * picks a branch. Only a received notification triggers work beyond logging, by posting an event
 * on the default EventBus. Registration, custom messages, opened notifications, rich-push
 * callbacks and connection changes are only logged, and unknown actions are logged as unhandled.
 * Any exception inside onReceive is caught and dropped.
 */
package com.cn.nordabex.moudle.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cn.nordabex.baselib.util.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Used only for the no-extra-data log in bundleToString.
     */
    private static final String LOG_TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // If the intent has no extras this is null, the first bundle access throws, and the
            // catch below ends the call silently.
            Bundle bundle = intent.getExtras();
            LogUtils.e(">>>>>>[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.e(">>>>>>>[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.e(">>>>>[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.e(">>>>>[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.e(">>>>>[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // Posts the integer 1 under the tag "New_Message_Notice"; only subscribers
                // registered for that tag receive it.
                EventBus.getDefault().post(Integer.valueOf(1),"New_Message_Notice");
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.e(">>>>>[Myeiver] 用户点击打开了通知");
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.e(">>>>>[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            }else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())){
                  // False when the extra is missing.
                  boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                  LogUtils.e(">>>>>[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            }else {
                LogUtils.e(">>>>>[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            
        }

    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        // Builds one line per extra; the notification id and the connection flag are read with
        // getInt and getBoolean because Bundle.getString returns null for non-String values.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra string adds nothing to the output and only logs.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.i(LOG_TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    // Each JSON field becomes its own line; for an extra of {"a":"1"} the line is
                    // key:cn.jpush.android.EXTRA, value: [a - 1].
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse failure is logged and the loop moves on to the next key.
                    LogUtils.e(">>>>>Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
