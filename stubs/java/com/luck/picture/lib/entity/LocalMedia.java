// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central): one picked media file.
// getMimeType() is the kind (PictureMimeType.ofImage() ...; the app also marks server images with 5),
// getPictureType() the MIME type string, duration in milliseconds.
package com.luck.picture.lib.entity;

/**
 * A plain holder of one media file's fields: the six-argument constructor fixes path, duration,
 * mime kind and the unread checked, position and number fields, and only compressPath, compressed,
 * pictureType, width and height have setters; cutPath and isCut are set nowhere, so getCutPath()
 * gives null and isCut() false.
 */
public class LocalMedia {
    private String path;
    private String compressPath;
    private String cutPath;
    private long duration;
    private boolean isChecked;
    private boolean isCut;
    private boolean compressed;
    private int position;
    private int num;
    private int mimeType;
    private String pictureType;
    private int width;
    private int height;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, boolean isChecked, int position, int num, int mimeType) {
        this.path = path;
        this.duration = duration;
        this.isChecked = isChecked;
        this.position = position;
        this.num = num;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isCut() {
        return isCut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
