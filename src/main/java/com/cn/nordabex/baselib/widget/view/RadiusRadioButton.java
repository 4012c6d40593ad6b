/*
 * Extends RadioButton so that a RadiusViewDelegate is attached once the superclass constructor has
 * applied the XML attributes. Callers change the rounded background's colour or ripple through
 * getDelegate().
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/** A RadioButton with a rounded-corner background, see {@link RadiusViewDelegate}. */
public class RadiusRadioButton extends RadioButton {

    private final RadiusViewDelegate delegate;

    public RadiusRadioButton(Context context) {
        this(context, null);
    }

    public RadiusRadioButton(Context context, AttributeSet attrs) {
        // Passing the platform's radioButtonStyle keeps the usual RadioButton look, including its
        // button drawable, when inflated from XML with null or given attrs.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public RadiusRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super() so the delegate sees the background set in the layout and can turn
        // a plain colour into the rounded one.
        delegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
