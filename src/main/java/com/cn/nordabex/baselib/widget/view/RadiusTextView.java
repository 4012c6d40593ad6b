/*
 * Extends TextView so that a RadiusViewDelegate is attached once the superclass constructor has
 * applied the XML attributes. Callers change the rounded background's colour or ripple through
 * getDelegate().
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView with a rounded-corner background, see {@link RadiusViewDelegate}. */
public class RadiusTextView extends TextView {

    private final RadiusViewDelegate delegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        // Passing the platform's textViewStyle keeps the usual TextView styling when inflated from
        // XML; the one-argument constructor arrives here with null attrs.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super() so the delegate sees the background set in the layout and can turn
        // a plain colour into the rounded one.
        delegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
