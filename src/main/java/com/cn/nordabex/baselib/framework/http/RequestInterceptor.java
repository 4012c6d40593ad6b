/*
 * OkHttp interceptor that reads the saved token from UserManager on every request, so a login or a
 * logout takes effect on the next call without rebuilding the client.
 */
package com.cn.nordabex.baselib.framework.http;

import android.text.TextUtils;

import com.cn.nordabex.CustomAppication;
import com.cn.nordabex.baselib.framework.tools.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求带上登录用户的令牌：请求头 logintoken（与服务端登录返回的 logintoken 字段同名，
 * 同 ApiService 里 @Header("loginphone") 一样用请求头传登录信息）。未登录时不加。
 */
public class RequestInterceptor implements Interceptor {

    public static final String HEADER_TOKEN = "logintoken";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = currentToken();
        // A logintoken header that the request already carries is kept as it is, and an empty
        // token adds nothing.
        if (!TextUtils.isEmpty(token) && request.header(HEADER_TOKEN) == null) {
            request = request.newBuilder().header(HEADER_TOKEN, token).build();
        }
        return chain.proceed(request);
    }

    private String currentToken() {
        try {
            return UserManager.getInstence(CustomAppication.getApp()).getToken();
        } catch (IllegalStateException e) {
            return ""; // no application yet: nobody can be logged in
        }
    }
}
