package com.cn.nordabex.baselib.widget.imgborwser.preview;

import android.app.Activity;

/**
 * The full-screen image viewer of {@link com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser},
 * under the package some callers use.
 */
public class ImageBrowser extends com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser {

    public ImageBrowser(Activity activity) {
        super(activity);
    }
}
