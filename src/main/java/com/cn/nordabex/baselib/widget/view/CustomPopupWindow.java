package com.cn.nordabex.baselib.widget.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The app's PopupWindow: it has a transparent background so that outside touches dismiss it on
 * every Android version, and since Android 7.0 (which lets a tall drop-down cover its anchor) a
 * drop-down taller than the space below its anchor is cut to that space.
 */
public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int anchorBottom = location[1] + anchor.getHeight();
            int spaceBelow = anchor.getResources().getDisplayMetrics().heightPixels - anchorBottom;
            if (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT || getHeight() > spaceBelow) {
                setHeight(spaceBelow);
            }
        }
        super.showAsDropDown(anchor);
    }
}
