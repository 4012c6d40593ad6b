// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib, not served by Maven Central). Swiping is not
// rebuilt: this is a LinearLayout (horizontal unless the layout says otherwise) whose first child is the
// content and whose other children, the menu, are always shown beside it while swiping is enabled, and
// hidden when it is not.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(swipeEnable ? View.VISIBLE : View.GONE);
        }
    }
}
