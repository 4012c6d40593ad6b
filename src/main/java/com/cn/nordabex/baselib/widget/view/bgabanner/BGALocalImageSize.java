package com.cn.nordabex.baselib.widget.view.bgabanner;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The size to decode a banner's local images at: big enough for the screen (no more than
 * maxWidth x maxHeight pixels) without falling under minWidth x minHeight, so that large
 * drawables do not use more memory than a full-screen page needs.
 */
public class BGALocalImageSize {

    private final int maxWidth;
    private final int maxHeight;
    private final float minWidth;
    private final float minHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    /** Decodes drawable {@code resId}, halving its size while it stays above both limits. */
    Bitmap decode(Resources resources, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        while ((width / sampleSize > maxWidth || height / sampleSize > maxHeight)
                && width / (sampleSize * 2) >= minWidth && height / (sampleSize * 2) >= minHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(resources, resId, options);
    }
}
