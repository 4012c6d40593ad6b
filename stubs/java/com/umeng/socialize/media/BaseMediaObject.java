// Stand-in for Umeng share (com.umeng.socialize, not served by Maven Central): what the shared media have in
// common: a title, a description and a thumbnail image.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
