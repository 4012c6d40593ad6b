// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served by Maven Central):
// stops every stand-in player that has been set up (see StandardGSYVideoPlayer).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private GSYVideoManager() {
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseAll();
    }
}
