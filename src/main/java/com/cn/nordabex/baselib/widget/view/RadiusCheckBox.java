/*
 * Builds a RadiusViewDelegate for the CheckBox once its own construction has finished, and exposes
 * it through getDelegate.
 */
package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** A CheckBox with a rounded-corner background, see {@link RadiusViewDelegate}. */
public class RadiusCheckBox extends CheckBox {

    private final RadiusViewDelegate delegate;

    public RadiusCheckBox(Context context) {
        this(context, null);
    }

    public RadiusCheckBox(Context context, AttributeSet attrs) {
        // Passing checkboxStyle rather than 0 keeps the platform CheckBox look for views built in
        // code or declared without a style.
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public RadiusCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
