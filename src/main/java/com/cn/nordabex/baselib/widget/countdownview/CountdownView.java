/*
 * A TextView that counts down with CountDownTimer and redraws itself through updateShow on every
 * tick. start replaces any running timer. dynamicShow changes which units and which suffix are
 * shown and redraws from remainTime. When the timer finishes it writes zeros and calls the end
 * listener. remainTime holds the last value drawn and is shared by the timer callbacks and
 * dynamicShow.
 */
package com.cn.nordabex.baselib.widget.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Counts a time span down to zero, showing the remainder as days / hours / minutes / seconds
 * (by default "hh:mm:ss", hours not capped at 24). When the count reaches zero the view shows all zeros
 * and tells its {@link CountdownEndListener}.
 * <p>
 * The suffix follows the units: a word suffix such as "天" is written after every unit ("3天"),
 * a punctuation suffix such as ":" only separates them ("05:03:02").
 */
public class CountdownView extends TextView {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public interface CountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private boolean showDay = false;
    private boolean showHour = true;
    private boolean showMinute = true;
    private boolean showSecond = true;
    private boolean showMillisecond = false;
    private String suffix = ":";
    /**
     * 0 means the suffix keeps the view's own text size.
     */
    private float suffixTextSizeSp = 0f;

    private CountDownTimer timer;
    private long remainTime;
    private CountdownEndListener endListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Shows zeros before any count starts, "00:00:00" with the default units.
        updateShow(0);
    }

    /** Starts counting down {@code millis} milliseconds, replacing any count already running. */
    public void start(long millis) {
        stop();
        // A zero or negative span shows zeros but does not call the end listener.
        if (millis <= 0) {
            allShowZero();
            return;
        }
        updateShow(millis);
        // The interval is fixed here: 10 ms when milliseconds are shown, otherwise one second.
        // Turning milliseconds on later with dynamicShow keeps the old tick rate until the next
        // start.
        timer = new CountDownTimer(millis, showMillisecond ? 10 : SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Cleared so a later stop does not cancel a finished timer.
                timer = null;
                allShowZero();
                if (endListener != null) {
                    endListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    /** Stops the count where it is, without telling the end listener. */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void allShowZero() {
        updateShow(0);
    }

    public void setOnCountdownEndListener(CountdownEndListener listener) {
        endListener = listener;
    }

    /** Applies the settings present in {@code config} and redraws the current remainder. */
    public void dynamicShow(DynamicConfig config) {
        if (config.showDay != null) showDay = config.showDay;
        if (config.showHour != null) showHour = config.showHour;
        if (config.showMinute != null) showMinute = config.showMinute;
        if (config.showSecond != null) showSecond = config.showSecond;
        if (config.showMillisecond != null) showMillisecond = config.showMillisecond;
        if (config.suffix != null) suffix = config.suffix;
        if (config.suffixTextSize != null) suffixTextSizeSp = config.suffixTextSize;
        updateShow(remainTime);
    }

    private void updateShow(long millis) {
        remainTime = Math.max(0, millis);
        long rest = remainTime;
        List<String> units = new ArrayList<>();
        // Tracks whether a larger unit has been shown. A hidden unit below a shown one is dropped
        // by the modulo, while a hidden leading unit folds into the next shown one. For 90,061,000
        // ms (1 day, 1 h, 1 min, 1 s) the defaults show "25:01:01", and with days shown it reads
        // "1:01:01:01".
        boolean larger = false;
        if (showDay) {
            units.add(String.valueOf(rest / DAY));
            rest %= DAY;
            larger = true;
        }
        if (showHour) {
            units.add(twoDigits(rest / HOUR));
            rest %= HOUR;
            larger = true;
        } else if (larger) {
            rest %= HOUR;
        }
        if (showMinute) {
            units.add(twoDigits(rest / MINUTE));
            rest %= MINUTE;
            larger = true;
        } else if (larger) {
            rest %= MINUTE;
        }
        if (showSecond) {
            units.add(twoDigits(rest / SECOND));
            rest %= SECOND;
            larger = true;
        } else if (larger) {
            rest %= SECOND;
        }
        if (showMillisecond) {
            // Hundredths of a second, 00-99 whenever a larger unit was shown, since rest is then
            // below one second.
            units.add(twoDigits(rest / 10));
        }

        // A suffix starting with a letter or digit, like "天", follows every unit ("3天"). Any other
        // suffix, like ":", only goes between units.
        boolean wordSuffix = suffix.length() > 0 && Character.isLetterOrDigit(suffix.charAt(0));
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; i < units.size(); i++) {
            text.append(units.get(i));
            if (wordSuffix || i < units.size() - 1) {
                appendSuffix(text);
            }
        }
        setText(text);
    }

    private void appendSuffix(SpannableStringBuilder text) {
        int start = text.length();
        text.append(suffix);
        if (suffixTextSizeSp > 0) {
            // Converts sp to pixels with scaledDensity, e.g. 12 sp at 3.0 gives 36 px.
            // EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto text appended after it.
            int sizePx = Math.round(suffixTextSizeSp * getResources().getDisplayMetrics().scaledDensity);
            text.setSpan(new AbsoluteSizeSpan(sizePx), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static String twoDigits(long value) {
        // Pads to at least two digits but never cuts, so 125 hours shows as "125". Locale.US keeps
        // the digits ASCII.
        return String.format(Locale.US, "%02d", value);
    }
}
