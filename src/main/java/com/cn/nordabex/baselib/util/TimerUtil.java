/*
 * Runs one shared one-second countdown on the main looper. setTimer cancels any running count,
 * then posts a runnable that lowers its own counter and reports it each second until it reaches
 * zero. stopTimer removes the pending runnable, and the tick field links the two so stopTimer can
 * find what is posted.
 */
package com.cn.nordabex.baselib.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 倒计时（主线程）：setTimer(n, 回调) 之后每秒回调一次剩余秒数 n-1 … 0，到 0 后停止；stopTimer 提前停止。
 * 同一时间只有一个倒计时，新的会替换旧的。
 */
public class TimerUtil {

    public interface OnTimerListener {
        void onTick(int second);
    }

    private static final long INTERVAL = 1000L;
    private static volatile TimerUtil instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    private TimerUtil() {
    }

    public static TimerUtil getInstance() {
        if (instance == null) {
            synchronized (TimerUtil.class) {
                if (instance == null) {
                    instance = new TimerUtil();
                }
            }
        }
        return instance;
    }

    public void setTimer(final int seconds, final OnTimerListener listener) {
        stopTimer();
        tick = new Runnable() {
            private int remaining = seconds;

            @Override
            public void run() {
                // Decrementing before reporting means seconds=3 reports 2 after one second, 1
                // after two and 0 after three. A value of 1 or less reports 0 after one second.
                remaining--;
                if (remaining <= 0) {
                    // Cleared before calling the listener, so a new setTimer started from inside
                    // onTick(0) is not wiped out.
                    tick = null;
                    listener.onTick(0);
                    return;
                }
                listener.onTick(remaining);
                handler.postDelayed(this, INTERVAL);
            }
        };
        handler.postDelayed(tick, INTERVAL);
    }

    public void stopTimer() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
