/*
 * Observer base that shows a modal progress view while a request runs, then hands results to
 * _onNext or mapped error text to _onError. The Observer contract calls onSubscribe first, so the
 * dialog exists before onNext or onError dismisses it. A LoginException clears the stored token,
 * posts a refresh event, and opens MainActivity and then LoginActivity instead of reporting an
 * error.
 */
package com.cn.nordabex.baselib.framework.http;

import android.accounts.NetworkErrorException;
import android.graphics.Color;
import android.util.Log;

import com.cn.nordabex.MainActivity;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.progress.UIProgressView;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class ProgressSubscriber<T> implements Observer<T> {

    UIProgressView progressDialog;
    /**
     * Style value passed straight to the UIProgressView constructor.
     */
    private int progressStyle = 1;

    public abstract void _onNext(T response);

    /**
     * By default this shows the mapped text as a toast; subclasses can override it.
     */
    public void _onError(String error){
        ToastUtil.show(error);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog is built once, against whichever activity is current at subscribe time, and
        // reused if this subscriber is subscribed again.
        if (progressDialog == null) {
            //初始化进度条
            progressDialog = new UIProgressView(AppManager.getInstance().currentActivity(), progressStyle);
            progressDialog.setMessage("加载中...");
            progressDialog.setLoadingColor(Color.BLACK);
            progressDialog.setTextColor(Color.BLACK);
            progressDialog.setBgColor(Color.WHITE);
            progressDialog.setCancelable(true);
            // The dialog can be cancelled with Back but not by touching outside it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setBgRadius(8f);
            progressDialog.show();
        } else {
            progressDialog.show();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed first so that it is gone even on the LoginException path, which
        // returns early.
        progressDialog.dismiss();
        String error = "";
        if (e instanceof JsonSyntaxException) {
            error = "数据格式化错误";
        }else if (e instanceof HttpException){
            error = "服务器异常";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            error = "未连接网络";
        } else if (e instanceof NetworkErrorException) {
            error = "网络错误";
        }else if(e instanceof SocketException || e instanceof SocketTimeoutException){
            error = "连接超时，请稍后重试";
        } else if (e instanceof DefaultErrorException) {
            // For server failures, the message from the response envelope is passed straight
            // through.
            error = e.getMessage();
        }else if(e instanceof LoginException){
            ToastUtil.show("您还未登录，请立即登录哦～");
            // The token is overwritten with an empty string, the "IS_LOGIN_REFRESH_DATA" event
            // gets false, and MainActivity (tab 0) is started before LoginActivity, so login opens
            // on top of it.
            UserManager.getInstence(AppManager.getInstance().currentActivity()).seToken("");
            EventBus.getDefault().post(false,"IS_LOGIN_REFRESH_DATA");
            MainActivity.start(AppManager.getInstance().currentActivity(), 0);
            LoginActivity.start(AppManager.getInstance().currentActivity());
            return;
        }else {
            // Any other exception type gets the same text as a socket timeout.
            error = "连接超时，请稍后重试";
        }

        Log.e("error",error);
        Log.e("error","------"+e.toString());
        _onError(error);
    }

    @Override
    public void onNext(T t) {
        // The dialog is dismissed on each item before the subclass handles it.
        progressDialog.dismiss();
        _onNext(t);
    }

}
