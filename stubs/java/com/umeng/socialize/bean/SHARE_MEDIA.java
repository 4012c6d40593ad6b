// Stand-in for Umeng share (com.umeng.socialize, not served by Maven Central): the platforms the app signs in
// with and shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    SINA
}
