// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven Central): the listener for a
// player's events. The app only ever clears it, so the stand-in player reports no events through it.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
