/*
 * Hides the soft keyboard for the window the given view is attached to; a null view does nothing.
 */
package com.cn.nordabex.baselib.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘。
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** 收起为这个输入框弹出的软键盘。 */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 rather than HIDE_IMPLICIT_ONLY, so the keyboard closes even if it was shown
            // explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
