/*
 * Extends EditText so that a RadiusViewDelegate is attached once the superclass constructor has
 * applied the XML attributes. Callers change the rounded background's colour or ripple through
 * getDelegate().
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** An EditText with a rounded-corner background, see {@link RadiusViewDelegate}. */
public class RadiusEditText extends EditText {

    private final RadiusViewDelegate delegate;

    public RadiusEditText(Context context) {
        this(context, null);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        // Passing the platform's editTextStyle keeps the usual EditText styling when inflated from
        // XML; the one-argument constructor reaches here with null attrs.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RadiusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate is made only after super() so it can read the background the XML gave; made
        // earlier, a layout colour would be missed.
        delegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
