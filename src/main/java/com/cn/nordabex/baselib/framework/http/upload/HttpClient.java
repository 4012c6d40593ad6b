/*
 * Singleton created lazily with double-checked locking on a volatile field; it does nothing itself
 * except forward uploads to ApiClient2.getIns().
 */
package com.cn.nordabex.baselib.framework.http.upload;

import com.cn.nordabex.baselib.framework.http.ApiClient2;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * 带进度的文件上传入口：把文件以 multipart 字段 file 传到 path（相对接口根地址），
 * 结果与进度交给 {@link UploadCallback}（主线程）。
 */
public class HttpClient {

    private static volatile HttpClient instance;

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public void upLoadFile(String path, File file, UploadCallback<ResponseBody> callback) {
        // Path, file and callback go to ApiClient2 unchanged.
        ApiClient2.getIns().upLoadFile(path, file, callback);
    }
}
