/*
 * Replaces a view's background with a rounded rectangle of one colour, wrapped in a ripple on
 * Lollipop and later while ripples are enabled. The constructor reads any plain colour background
 * the view already has and applies right away; each setter stores its value and calls apply()
 * again, which builds fresh drawables every time.
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

/**
 * Gives a view a rounded-corner background of one colour, with a press ripple on Android 5.0+.
 * A colour background set in the layout (android:background="#...") becomes the rounded background.
 */
public class RadiusViewDelegate {

    /**
     * Corner radius in dp; the constructor multiplies it by the screen density, e.g. 4 × 3.0 = 12
     * px.
     */
    private static final float DEFAULT_RADIUS_DP = 4f;
    private static final int RIPPLE_COLOR = 0x1f000000;

    private final View view;
    private final float radius;
    private int backgroundColor = Color.TRANSPARENT;
    private boolean rippleEnable = true;

    public RadiusViewDelegate(View view) {
        this.view = view;
        this.radius = DEFAULT_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        Drawable background = view.getBackground();
        // A background that is not a plain colour, such as an image or selector, is left in place
        // until a setter is called, which then replaces it.
        if (background == null || background instanceof ColorDrawable) {
            if (background != null) {
                backgroundColor = ((ColorDrawable) background).getColor();
            }
            apply();
        }
    }

    public RadiusViewDelegate setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
        return this;
    }

    public RadiusViewDelegate setRippleEnable(boolean enable) {
        rippleEnable = enable;
        apply();
        return this;
    }

    private GradientDrawable roundRect(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    private void apply() {
        Drawable background = roundRect(backgroundColor);
        if (rippleEnable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The second rounded rectangle is the ripple's mask, keeping the ripple inside the
            // rounded corners; the mask's colour itself is not drawn.
            background = new RippleDrawable(ColorStateList.valueOf(RIPPLE_COLOR), background, roundRect(Color.WHITE));
        }
        // setBackground exists only from API 16, so older versions go through
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }
}
