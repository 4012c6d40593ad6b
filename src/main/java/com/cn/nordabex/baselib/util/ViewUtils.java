/*
 * Makes an ImageView square once its width is known, using a single pre-draw pass.
 */
package com.cn.nordabex.baselib.util;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * View 尺寸工具。
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * 保证图片比例为 1:1：控件量出宽度后，把高度设成与宽度相等。
     */
    public static void setImageViewEquals(final ImageView imageView) {
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so it runs only once; if the width is still 0 here, no later pass
                // retries.
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                int width = imageView.getWidth();
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (width > 0 && params != null && params.height != width) {
                    params.height = width;
                    imageView.setLayoutParams(params);
                }
                // Returning true lets this frame draw; setLayoutParams requests a new layout, so
                // the square size shows after it.
                return true;
            }
        });
    }
}
