/*
 * Styles a TextView as a compact clickable pill, with centred white 14sp text, padding and a
 * rounded background, all set in code.
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The splash screen's "skip" button: a rounded translucent label laid over the advert; the
 * splash screen runs the countdown itself and leaves early when this is clicked.
 */
public class CountDownView extends TextView {

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Text given in XML is kept, and the default label is used only when none was set; the
        // background below follows the same rule.
        if (TextUtils.isEmpty(getText())) {
            setText("跳过");
        }
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The padding is 14dp by 6dp, converted to pixels with the screen density and truncated.
        int horizontal = (int) (14 * density);
        int vertical = (int) (6 * density);
        setPadding(horizontal, vertical, horizontal, vertical);
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(0x66000000);
            // A radius far larger than half the view's height makes both ends fully round, which
            // gives the pill shape.
            background.setCornerRadius(100 * density);
            setBackgroundDrawable(background);
        }
        setClickable(true);
    }
}
