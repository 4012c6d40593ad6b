// Stand-in for Qiniu live streaming's StreamingProfile (com.qiniu.pili.droid.streaming, not served by Maven
// Central): the settings of a stream, here only the RTMP address it is published to.
package com.qiniu.pili.droid.streaming;

public class StreamingProfile {
    private String publishUrl;

    /**
     * Unlike Qiniu's, throws no URISyntaxException.
     */
    public StreamingProfile setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
        return this;
    }

    public String getPublishUrl() {
        return publishUrl;
    }
}
