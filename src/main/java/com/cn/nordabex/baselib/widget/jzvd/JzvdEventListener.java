package com.cn.nordabex.baselib.widget.jzvd;

/**
 * Receives what happens in a {@link JZVideoPlayerStandard}: the user's taps on the start button and the
 * player's state changes.
 */
public interface JzvdEventListener {

    /** Start button tapped while idle: playback starts. */
    int ON_CLICK_START_ICON = 0;
    /** Start button tapped after an error: playback is retried. */
    int ON_CLICK_START_ERROR = 1;
    /** Start button tapped after the video ended: playback restarts. */
    int ON_CLICK_START_AUTO_COMPLETE = 2;
    /** Start button tapped while playing: playback pauses. */
    int ON_CLICK_PAUSE = 3;
    /** Start button tapped while paused: playback resumes. */
    int ON_CLICK_RESUME = 4;
    /** The video played to its end. */
    int ON_AUTO_COMPLETE = 6;
    /** The player started preparing (loading) the video. */
    int ON_STATE_PREPARING = 10086;
    /** The player started playing. */
    int ON_STATE_PLAYING = 10090;
    /** The player stopped: paused, reset or failed. */
    int ON_STATE_STOPPED = 10093;

    /**
     * @param what  one of the constants above
     * @param obj   the video's url
     * @param why   the player's screen (normal, fullscreen or tiny)
     * @param extra the video's title
     */
    void onEvent(int what, Object obj, int why, Object... extra);
}
