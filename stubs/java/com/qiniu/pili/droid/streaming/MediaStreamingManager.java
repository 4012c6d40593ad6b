// Stand-in for Qiniu live streaming's MediaStreamingManager (com.qiniu.pili.droid.streaming, not served by
// Maven Central). Capturing the camera and microphone, encoding and the RTMP connection are device work and
// are not rebuilt: the manager takes the profile it is prepared with, and starting and stopping only change
// its state, which it reports as done (true) and logs under the tag "MediaStreaming".
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.util.Log;

public class MediaStreamingManager {
    private static final String TAG = "MediaStreaming";
    private StreamingProfile profile;
    private boolean streaming;

    public MediaStreamingManager(Context context) {
    }

    public boolean prepare(StreamingProfile profile) {
        this.profile = profile;
        return profile != null && profile.getPublishUrl() != null;
    }

    public boolean startStreaming() {
        if (profile == null || profile.getPublishUrl() == null) {
            return false;
        }
        streaming = true;
        Log.i(TAG, "streaming to " + profile.getPublishUrl());
        return true;
    }

    public boolean stopStreaming() {
        if (streaming) {
            Log.i(TAG, "stopped streaming to " + profile.getPublishUrl());
        }
        streaming = false;
        return true;
    }
}
