package com.cn.nordabex.baselib.widget.jzvd;

import android.view.View;

import cn.jzvd.Jzvd;

/**
 * Static controls over whichever video is currently playing (see {@link Jzvd#CURRENT_JZVD}).
 */
public final class JZVideoPlayer {

    private JZVideoPlayer() {
    }

    /**
     * Leaves fullscreen or floating mode if the current video is in one.
     *
     * @return true if the back press was used up that way
     */
    public static boolean backPress() {
        return Jzvd.backPress();
    }

    /** Stops and releases every video. */
    public static void releaseAllVideos() {
        Jzvd.releaseAllVideos();
    }

    /**
     * For a list's child-attach callback: when the child that holds the video now playing in a floating
     * window scrolls back into view, the video returns from the floating window.
     *
     * @param view      the list child just attached
     * @param jzvdResId id of the player inside that child
     */
    public static void onChildViewAttachedToWindow(View view, int jzvdResId) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null || current.screen != Jzvd.SCREEN_TINY || current.jzDataSource == null) {
            return;
        }
        View found = view.findViewById(jzvdResId);
        if (!(found instanceof Jzvd)) {
            return;
        }
        Jzvd player = (Jzvd) found;
        if (player.jzDataSource != null && player.jzDataSource.containsTheUrl(current.jzDataSource.getCurrentUrl())) {
            Jzvd.backPress();
        }
    }
}
