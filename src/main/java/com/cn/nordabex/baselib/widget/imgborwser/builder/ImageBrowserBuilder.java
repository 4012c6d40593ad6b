package com.cn.nordabex.baselib.widget.imgborwser.builder;

import android.app.Activity;

import com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser;

/**
 * The full-screen image viewer of {@link ImageBrowser}, under the name some callers use.
 */
public class ImageBrowserBuilder extends ImageBrowser {

    public ImageBrowserBuilder(Activity activity) {
        super(activity);
    }
}
