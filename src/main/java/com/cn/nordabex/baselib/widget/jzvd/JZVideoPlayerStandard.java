package com.cn.nordabex.baselib.widget.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * The standard JiaoZi player ({@link JzvdStd}) with the older call forms this app was written against:
 * {@code setUp(url, screen, title)}, an event listener, and the short field names {@link #J} (start
 * button) and {@link #F} (current state).
 */
public class JZVideoPlayerStandard extends JzvdStd {

    /** Older screen numbering: 0 normal, 1 in a list, 2 fullscreen, 3 tiny. */
    private static final int OLD_SCREEN_FULLSCREEN = 2;
    private static final int OLD_SCREEN_TINY = 3;

    /** The start/pause button (same view as {@link #startButton}). */
    public ImageView J;
    /** The player's current state, one of the {@code Jzvd.STATE_*} values (same as {@link #state}). */
    public int F;

    private JzvdEventListener eventListener;

    public JZVideoPlayerStandard(Context context) {
        super(context);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        J = startButton;
        F = state;
    }

    /**
     * @param screen 0 normal, 1 in a list (both play inline), 2 fullscreen, 3 tiny
     */
    public void setUp(String url, int screen, String title) {
        int newScreen;
        if (screen == OLD_SCREEN_FULLSCREEN) {
            newScreen = SCREEN_FULLSCREEN;
        } else if (screen == OLD_SCREEN_TINY) {
            newScreen = SCREEN_TINY;
        } else {
            newScreen = SCREEN_NORMAL;
        }
        setUp(url, title, newScreen);
    }

    public void setJzUserAction(JzvdEventListener listener) {
        eventListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            switch (state) {
                case STATE_NORMAL:
                    fireEvent(JzvdEventListener.ON_CLICK_START_ICON);
                    break;
                case STATE_ERROR:
                    fireEvent(JzvdEventListener.ON_CLICK_START_ERROR);
                    break;
                case STATE_AUTO_COMPLETE:
                    fireEvent(JzvdEventListener.ON_CLICK_START_AUTO_COMPLETE);
                    break;
                case STATE_PLAYING:
                    fireEvent(JzvdEventListener.ON_CLICK_PAUSE);
                    break;
                case STATE_PAUSE:
                    fireEvent(JzvdEventListener.ON_CLICK_RESUME);
                    break;
                default:
                    break;
            }
        }
        super.onClick(v);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        F = state;
        fireEvent(JzvdEventListener.ON_STATE_STOPPED);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        F = state;
        fireEvent(JzvdEventListener.ON_STATE_PREPARING);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        F = state;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        F = state;
        fireEvent(JzvdEventListener.ON_STATE_PLAYING);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        F = state;
        fireEvent(JzvdEventListener.ON_STATE_STOPPED);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        F = state;
        fireEvent(JzvdEventListener.ON_STATE_STOPPED);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        F = state;
        fireEvent(JzvdEventListener.ON_AUTO_COMPLETE);
    }

    private void fireEvent(int what) {
        if (eventListener == null) {
            return;
        }
        Object url = jzDataSource == null ? null : jzDataSource.getCurrentUrl();
        String title = jzDataSource == null ? null : jzDataSource.title;
        eventListener.onEvent(what, url, screen, title);
    }
}
