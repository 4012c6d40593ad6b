// Stand-in for Umeng share's ShareAction (com.umeng.socialize, not served by Maven Central). The share service
// is not rebuilt: share() sends nothing and reports success, calling the listener (if one is set) with
// onStart and then onResult on the main thread; a test that asks for it (setCancelShares) gets onCancel, as
// when the user backs out of the platform's app. Each share is logged under the tag "UMShare".
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private final List<BaseMediaObject> media = new ArrayList<>();
    private UMShareListener callback;
    private static boolean sCancel;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media.add(media);
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Whether shares report a cancel from now on instead of success; for tests only. */
    public static void setCancelShares(boolean cancel) {
        sCancel = cancel;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        Log.i("UMShare", (sCancel ? "cancelled " : "shared ") + target + ": " + media + (text == null ? "" : " " + text));
        if (listener == null) {
            return;
        }
        final boolean cancel = sCancel;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                if (cancel) {
                    listener.onCancel(target);
                } else {
                    listener.onResult(target);
                }
            }
        });
    }
}
