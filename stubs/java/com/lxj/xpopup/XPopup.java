// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): the builder the app opens its own popups
// with. The popup (a BasePopupView) is shown as a plain dialog.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
