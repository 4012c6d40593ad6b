/*
 * Builds the loading dialog's views in code. A LinearLayout panel with a rounded GradientDrawable
 * background holds an indeterminate ProgressBar and a TextView that stays hidden until setMessage
 * gives it non-empty text. The constructor's style fixes only the orientation, the minimum width
 * and which margin separates spinner and text. The later setters change colours and the radius on
 * the spinner, text view and drawable kept in fields.
 */
package com.cn.nordabex.baselib.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner and a message on a rounded panel.
 * Style {@link #STYLE_VERTICAL} puts the message under the spinner, {@link #STYLE_HORIZONTAL} beside it.
 */
public class UIProgressView extends Dialog {

    public static final int STYLE_HORIZONTAL = 0;
    public static final int STYLE_VERTICAL = 1;

    /**
     * Cached for dp conversion in the constructor and in setBgRadius.
     */
    private final float density;
    /**
     * Kept as a field so setBgColor and setBgRadius change the panel's background in place.
     */
    private final GradientDrawable background = new GradientDrawable();
    private final ProgressBar progressBar;
    private final TextView messageView;

    public UIProgressView(Context context, int style) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout panel = new LinearLayout(context);
        // Any style other than 1 gives the horizontal layout.
        panel.setOrientation(style == STYLE_VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        panel.setGravity(Gravity.CENTER);
        int padding = dp(16);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth(style == STYLE_VERTICAL ? dp(100) : 0);
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        panel.setBackgroundDrawable(background);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        panel.addView(progressBar, new LinearLayout.LayoutParams(dp(36), dp(36)));

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(Color.BLACK);
        // Hidden until setMessage receives non-empty text, so by default the panel shows only the
        // spinner.
        messageView.setVisibility(TextView.GONE);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (style == STYLE_VERTICAL) {
            // The gap goes on the side facing the spinner: above the text when stacked, left of it
            // when side by side.
            messageParams.topMargin = dp(12);
        } else {
            messageParams.leftMargin = dp(12);
        }
        panel.addView(messageView, messageParams);

        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            // Clears the default dialog background, so only the rounded panel is visible and its
            // corners are not drawn over.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 12 dp at density 1.5 gives 18.0 + 0.5, truncated to 18.
        return (int) (value * density + 0.5f);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        // Null or empty text hides the view, and the panel shrinks back to the spinner alone.
        messageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }

    /** Colour of the spinner. */
    public void setLoadingColor(int color) {
        // Tint lists are used from API 21. Older versions apply a SRC_IN colour filter, which
        // keeps the drawable's shape and replaces its colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        } else if (progressBar.getIndeterminateDrawable() != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Colour of the message. */
    public void setTextColor(int color) {
        messageView.setTextColor(color);
    }

    /** Colour of the panel. */
    public void setBgColor(int color) {
        background.setColor(color);
    }

    /** Corner radius of the panel, in dp. */
    public void setBgRadius(float radiusDp) {
        // Converted without rounding, unlike dp(): 10 dp at density 3.0 gives 30 px.
        background.setCornerRadius(radiusDp * density);
    }
}
