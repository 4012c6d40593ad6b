/*
 * Asks the server for the latest version and offers an update when it is newer than the running
 * one. checkVersion sends the request, and its success callback chooses between showUpdateDialog
 * and an up-to-date toast. The dialog's confirm button passes the URL to openDownload. Only manual
 * checks show a loading indicator and report failures or no update; automatic checks stay silent
 * unless an update exists.
 */
package com.cn.nordabex.baselib.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.cn.nordabex.baselib.framework.base.view.LoadingIndicator;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.moudle.bean.CheckVersionEntity;

/**
 * 检查新版本：向服务端取最新版本（help/upd_app），版本号比当前大时弹窗提示，确认后用浏览器打开下载地址。
 * 手动检查时显示加载中（页面实现了 LoadingIndicator 时），已是最新或检查失败也给出提示。
 */
public class VersionChecker {

    private final Activity activity;

    private VersionChecker(Activity activity) {
        this.activity = activity;
    }

    public static VersionChecker create(Activity activity) {
        return new VersionChecker(activity);
    }

    /**
     * @param manual             用户手动点“检查新版本”时为 true
     * @param currentVersionCode 当前应用的版本号
     */
    public void checkVersion(final boolean manual, final int currentVersionCode) {
        // Null for automatic checks and for pages that do not implement LoadingIndicator; every
        // later use checks for null.
        final LoadingIndicator indicator = manual && activity instanceof LoadingIndicator
                ? (LoadingIndicator) activity : null;
        if (indicator != null) {
            indicator.showLoading(true, "正在检查新版本…");
        }
        ApiClient.getInstance().getLastVersion().subscribe(new SimpleSubscriber<CheckVersionEntity>() {
            @Override
            public void _onNext(CheckVersionEntity version) {
                if (indicator != null) {
                    indicator.hideLoading();
                }
                // An update needs a strictly higher version number and a download URL. With
                // current 12, v_num 13 shows the dialog, while 12, or 13 without a URL, counts as
                // up to date.
                if (version != null && version.v_num > currentVersionCode && !TextUtils.isEmpty(version.url)) {
                    showUpdateDialog(version);
                } else if (manual) {
                    ToastUtil.show("当前已是最新版本");
                }
            }

            @Override
            public void _onError(String error) {
                if (indicator != null) {
                    indicator.hideLoading();
                }
                if (manual) {
                    ToastUtil.show(error);
                }
            }
        });
    }

    private void showUpdateDialog(final CheckVersionEntity version) {
        // The result can arrive after the page has begun finishing; the dialog is skipped then.
        if (activity.isFinishing()) {
            return;
        }
        String title = TextUtils.isEmpty(version.version_name) ? "发现新版本" : "发现新版本 V" + version.version_name;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(TextUtils.isEmpty(version.describe) ? "是否现在更新？" : version.describe)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openDownload(version.url);
                    }
                })
                .show();
    }

    private void openDownload(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("没有可以打开下载地址的应用");
        }
    }
}
