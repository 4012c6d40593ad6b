// Stand-in for Qiniu short video's PLShortVideoTranscoder (com.qiniu.pili.droid.shortvideo, not served by
// Maven Central). A transcoder is a device encoder and is not rebuilt: transcoding is not done. transcode()
// hands the source file back as the result, through onSaveVideoSuccess on the main thread, and the
// destination path is not written.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoTranscoder {
    private final String srcFilePath;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
        this.srcFilePath = srcFilePath;
    }

    public void transcode(int width, int height, int bitrate, boolean keepOriginFps, final PLVideoSaveListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSaveVideoSuccess(srcFilePath);
            }
        });
    }
}
