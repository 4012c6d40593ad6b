// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central): the request code the
// app picks media with, the media kinds that PictureMimeType.pictureToVideo answers, and the selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
