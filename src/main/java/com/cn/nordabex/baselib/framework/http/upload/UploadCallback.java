/*
 * Adapts an RxJava Observer to three upload callbacks: onNext becomes onUpLoadSuccess and onError
 * becomes onUpLoadFail, while subscribe and complete do nothing. onProgress is called separately,
 * by UploadFileRequestBody.
 */
package com.cn.nordabex.baselib.framework.http.upload;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 文件上传的结果与进度。作为上传请求的订阅者：成功时回调服务端返回的内容，失败时回调异常；
 * 上传过程中回调 0~100 的进度（在主线程）。
 */
public abstract class UploadCallback<T> implements Observer<T> {

    public abstract void onUpLoadSuccess(T t);

    public abstract void onUpLoadFail(Throwable e);

    public abstract void onProgress(int progress);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onComplete() {
    }
}
