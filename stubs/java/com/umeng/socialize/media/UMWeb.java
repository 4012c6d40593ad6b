// Stand-in for Umeng share (com.umeng.socialize, not served by Maven Central): a web page to share, by url.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
