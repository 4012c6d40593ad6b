// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central): the media kinds to pick
// (as LocalMedia.getMimeType() gives them back) and the kind of a MIME type string ("image/png" and so on).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    // PictureConfig.TYPE_IMAGE, TYPE_VIDEO or TYPE_AUDIO for a MIME type; anything else counts as an image
    public static int isPictureType(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return PictureConfig.TYPE_VIDEO;
            }
            if (pictureType.startsWith("audio")) {
                return PictureConfig.TYPE_AUDIO;
            }
        }
        return PictureConfig.TYPE_IMAGE;
    }

    public static int pictureToVideo(String pictureType) {
        return isPictureType(pictureType);
    }
}
