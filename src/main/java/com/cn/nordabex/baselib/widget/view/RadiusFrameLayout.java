/*
 * Extends FrameLayout so that a RadiusViewDelegate is attached once the superclass constructor has
 * applied the XML attributes. Callers change the rounded background's colour or ripple through
 * getDelegate().
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout with a rounded-corner background, see {@link RadiusViewDelegate}. */
public class RadiusFrameLayout extends FrameLayout {

    private final RadiusViewDelegate delegate;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        // 0 means no default style attribute is looked up, so only the XML attributes and theme
        // apply.
        this(context, attrs, 0);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super() so the delegate sees the background set in the layout and can turn
        // a plain colour into the rounded one.
        delegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
