package com.cn.nordabex.baselib.widget.guideview;

import android.app.Activity;

/**
 * A first-use guide made by {@link GuideBuilder#createGuide()}: a dimmed overlay over an activity that
 * leaves one view highlighted.
 */
public interface Guide {

    /**
     * When true (the default), {@link #show(Activity)} does nothing if the target view is not visible on
     * screen at that moment.
     */
    void setShouldCheckLocInWindow(boolean check);

    /** Lays the overlay over {@code activity}'s window. */
    void show(Activity activity);

    /** Removes the overlay; does nothing if it is not shown. */
    void dismiss();
}
