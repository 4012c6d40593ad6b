/*
 * Builds a single, process-wide Retrofit instance over an OkHttp client that has an HTTP cache,
 * cache-rewriting interceptors, a request interceptor, a logging interceptor and 20-second
 * timeouts. getIns lazily creates the singleton, and its constructor fills the static retrofit
 * field. createService always goes through getIns, so the field is set before use. ApiService
 * instances come from getService or createService. upLoadFile wraps a file in a progress-aware
 * multipart part and runs the upload on the IO scheduler, delivering results on the Android main
 * thread.
 */
package com.cn.nordabex.baselib.framework.http;

import android.text.TextUtils;

import com.cn.nordabex.CustomAppication;
import com.cn.nordabex.baselib.framework.http.converter.CustomConverterFactory;
import com.cn.nordabex.baselib.framework.http.upload.UploadCallback;
import com.cn.nordabex.baselib.framework.http.upload.UploadFileRequestBody;
import com.cn.nordabex.baselib.framework.tools.NetUtils;
import com.cn.nordabex.baselib.util.LogUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class ApiClient2 {

    /**
     * Volatile so that the double-checked locking in getIns publishes a fully built instance to
     * other threads.
     */
    private static volatile ApiClient2 instance = null;
    /**
     * Read from the nordabex.api.url system property, with a fallback default; Retrofit requires
     * the base URL to end in a slash.
     */
    public static final String BASE_URL = System.getProperty("nordabex.api.url", "http://app.example/api/common/");

    public static final String CACHE_DIR_NAME = "cache_file";

    /**
     * Assigned only in the constructor, so it stays null until getIns has run once.
     */
    private static volatile Retrofit retrofit = null;

    private ApiClient2() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 日志拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.json(android.util.Log.INFO, "json   ", message);
            }
        });
        // 日志输出级别
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // 缓存
        String cacheFileName = CustomAppication.getApp().getCacheDir() + "/art_http";
        // The disk cache under the app cache directory is capped at 10 * 1024 * 1024 = 10,485,760
        // bytes.
        Cache cache = new Cache(new File(cacheFileName), 10 * 1024 * 1024);
        // 在线缓存拦截器
        Interceptor interceptor1 = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                // A Cache-Control header set explicitly on the request leaves the response
                // untouched in the final else.
                String cacheControl = request.header("Cache-Control");
                if (TextUtils.isEmpty(cacheControl)) {
                    cacheControl = request.cacheControl().toString();
                    if (TextUtils.isEmpty(cacheControl)) {
                        // With no request cache directives at all, the response is rewritten to be
                        // publicly cacheable for 5 seconds, so repeated calls within that window
                        // can be served from the cache.
                        cacheControl = "public, max-age=" + 5; //5 秒内缓存可用
                        return response.newBuilder()
                                .removeHeader("Pragma")
                                .removeHeader("Cache-Control")
                                .header("Cache-Control", cacheControl)
                                .build();
                    } else {
                        return response.newBuilder()
                                .removeHeader("Pragma")
                                .removeHeader("Cache-Control")
                                .build();
                    }
                } else {
                    return response;
                }
            }
        };

        // 离线缓存拦截器
        Interceptor interceptor2 = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // When offline, the request is forced to use the cache only, accepting entries
                // stale by up to 2 * 30 * 24 * 3600 = 5,184,000 seconds (60 days); on a miss,
                // OkHttp returns a 504 rather than going to the network.
                if (!NetUtils.isNetworkConnected(CustomAppication.getApp())) {
                    CacheControl cacheControl = new CacheControl.Builder().onlyIfCached().maxStale(2 * 30 * 24 * 3600, TimeUnit.SECONDS).build();
                    request = request.newBuilder().cacheControl(cacheControl).build();
                }
                return chain.proceed(request);
            }
        };

        // 设置缓存
        builder.cache(cache).addNetworkInterceptor(interceptor1)
                .addInterceptor(interceptor2)
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(interceptor)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true); //错误重连

        retrofit = new Retrofit.Builder().client(builder.build())
                .addConverterFactory(CustomConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();
    }

    /**
     * Double-checked locking: the unsynchronised check avoids locking once the instance exists,
     * and the second check stops two threads that both saw null from building it twice.
     */
    public static ApiClient2 getIns() {
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    protected static <T> T createService(Class<T> clazz) {
        // The static retrofit field is reached through getIns() so that the constructor is
        // guaranteed to have run first.
        return getIns().retrofit.create(clazz);
    }

    public ApiService getService() {
        return createService(ApiService.class);
    }

    /**
     * 上传文件
     */
    public void upLoadFile(String path, File file, UploadCallback<ResponseBody> callback){
        // The same callback is handed to the request body and is also the subscriber that receives
        // the ResponseBody.
        UploadFileRequestBody fileBody = new UploadFileRequestBody(file,callback);
        // The multipart form field is named "file" and carries the file's own name as its
        // filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        createService(ApiService.class).uploadFile(path, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
