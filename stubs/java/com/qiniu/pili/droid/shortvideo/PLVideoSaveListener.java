// Stand-in for Qiniu short video (com.qiniu.pili.droid.shortvideo, not served by Maven Central): the result
// of saving a transcoded video.
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String filePath);

    void onSaveVideoFailed(int errorCode);

    void onProgressUpdate(float percentage);

    void onSaveVideoCanceled();
}
