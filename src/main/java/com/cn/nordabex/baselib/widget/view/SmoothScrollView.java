package com.cn.nordabex.baselib.widget.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/** A NestedScrollView whose {@link #scrollTo(int)} glides to the given offset instead of jumping. */
public class SmoothScrollView extends NestedScrollView {

    public SmoothScrollView(Context context) {
        this(context, null);
    }

    public SmoothScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Smoothly scrolls the content to vertical offset {@code y}. */
    public void scrollTo(int y) {
        smoothScrollTo(0, y);
    }
}
