/*
 * Builds, shows and returns a UIActionSheetView in one call, so callers can keep the sheet to
 * dismiss it.
 */
package com.cn.nordabex.baselib.widget.actionsheet;

import android.content.Context;

/**
 * Shortcuts for showing a {@link UIActionSheetView}.
 */
public class ActionSheet {

    private ActionSheet() {
    }

    public static UIActionSheetView show(Context context, String[] items,
                                         UIActionSheetView.ActionSheetItemListener listener) {
        // A null title hides the caption, since setSheetTitle hides it when the title is empty.
        return show(context, null, items, listener);
    }

    public static UIActionSheetView show(Context context, String title, String[] items,
                                         UIActionSheetView.ActionSheetItemListener listener) {
        UIActionSheetView sheet = new UIActionSheetView(context)
                .setSheetTitle(title)
                .setItems(items, listener);
        sheet.show();
        return sheet;
    }
}
