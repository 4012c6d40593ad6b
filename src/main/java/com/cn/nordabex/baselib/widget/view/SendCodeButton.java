package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The "get verification code" button: after a code is sent, {@link #start()} disables it and counts
 * down "60s", "59s"... once a second; at zero (or on {@link #stopConut()}) it shows its text again
 * and can be pressed once more.
 */
public class SendCodeButton extends TextView {

    private static final int COUNT_SECONDS = 60;

    private CharSequence normalText;
    private int secondsLeft;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                stopConut();
            } else {
                setText(secondsLeft + "s");
                postDelayed(this, 1000);
            }
        }
    };

    public SendCodeButton(Context context) {
        this(context, null);
    }

    public SendCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (TextUtils.isEmpty(getText())) {
            setText("获取验证码");
        }
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    /** Starts the countdown after a code has been sent. */
    public void start() {
        if (!counting) {
            normalText = getText();
            counting = true;
        }
        removeCallbacks(tick);
        secondsLeft = COUNT_SECONDS;
        setEnabled(false);
        setText(secondsLeft + "s");
        postDelayed(tick, 1000);
    }

    /** Stops the countdown and makes the button usable again. */
    public void stopConut() {
        removeCallbacks(tick);
        if (counting) {
            counting = false;
            setText(normalText);
        }
        setEnabled(true);
    }
}
