// Stand-in for Umeng share (com.umeng.socialize, not served by Maven Central): a WeChat mini program to share,
// with the web page url that stands for it where mini programs cannot be opened.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private final String url;

    public UMMin(String url) {
        this.url = url;
    }
}
