/*
 * Unwraps BaseEntity responses into their data payload or an error signal.
 */
package com.cn.nordabex.baselib.framework.http;

import android.accounts.NetworkErrorException;

import com.cn.nordabex.baselib.framework.base.basebean.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class HttpResultTransformer {

    // 转换结果
    protected <T> Observable<T> handleResult(Observable<BaseEntity<T>> upstream) {
        // Since observeOn comes before flatMap, the unwrapping function runs on the Android main
        // thread, while the request itself runs on the IO scheduler.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseEntity<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseEntity<T> tBaseEntity) throws Exception {
                        if (tBaseEntity == null) { //网络异常
                            return Observable.error(new NetworkErrorException());
                        }
                        // Only status 1 counts as success; any other value, for example 0, becomes
                        // a DefaultErrorException carrying msg, which the subscribers show as-is.
                        if (tBaseEntity.status == 1) { //success
                            // In RxJava 2, Observable.just rejects null, so a success response
                            // with null data fails with a NullPointerException that flatMap routes
                            // to onError.
                            return Observable.just(tBaseEntity.data);
                        } else { //fail
                            return Observable.error(new DefaultErrorException(tBaseEntity.msg));
                        }
                    }
                });
    }
}
