/*
 * Plain holder for three string fields: a path, a content value and a push URL.
 */
package com.cn.nordabex.baselib.framework.base.basebean;

public class SimpleStringEntity {

    public String path;
    public String content;
    public String push_url;
}
