// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize, not served by Maven Central). The sign-in and
// share service is not rebuilt: signing in with a platform always succeeds with a fixed identity for that
// platform, so that the app's own log-in code runs on. The listener gets onStart and then onComplete on the
// main thread, with the keys the app reads: uid and openid "<platform>-user", name "<Platform> user",
// iconurl (empty) and gender "男".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, ACTION_GET_PROFILE, listener);
    }

    // no platform app is started, so there is no result to hand on
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void complete(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, action, identity(platform));
            }
        });
    }

    private static Map<String, String> identity(SHARE_MEDIA platform) {
        String id = platform.name().toLowerCase(Locale.US);
        Map<String, String> data = new HashMap<>();
        data.put("uid", id + "-user");
        data.put("openid", id + "-user");
        data.put("name", Character.toUpperCase(id.charAt(0)) + id.substring(1) + " user");
        data.put("iconurl", "");
        data.put("gender", "男");
        return data;
    }
}
