/*
 * Shows a bottom share sheet and turns the content stored by setShareContent into a Umeng
 * ShareAction for the WEIXIN, WEIXIN_CIRCLE, SINA or QQ platforms, or opens the in-app circle
 * share screen. Callers set the content first and then call display. Each tap in onCustomClick
 * passes the stored fields to share2, which closes the sheet, picks title and description text
 * from shareType and builds either a web link or a mini-program card. Results come back through
 * shareCallback, which shows a toast, closes the sheet and notifies the optional
 * ShareSuccessListener on success. QQ is shared only after its app is found installed and storage
 * permissions are granted; if the app is missing, the user is sent to an app store page.
 */
package com.cn.nordabex.moudle.pop;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.util.AppUtils;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.widget.progress.UIProgressView;
import com.cn.nordabex.baselib.widget.view.CustomPopupWindow;
import com.cn.nordabex.databinding.ShareBinding;
import com.cn.nordabex.moudle.main.ShareToCicleActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

//分享

public class SharePopup implements CustomClickListener {
    /**
     * Data-binding object for the share layout; it supplies the root view and routes the layout's
     * declared click handlers to this popup.
     */
    ShareBinding binding;
    public CustomPopupWindow popupWindow;

    /**
     * Display size in pixels, captured once in the constructor.
     */
    public float screenWidth;
    public float screenHeight;
    private int platformType;
    private String shareTag;
    private View anchorView;
    private String shareUrl = "";
    private String shareText = "";
    private String competitionName = ""; //比赛名字
    ShareSuccessListener shareSuccessListener;
    public UIProgressView progressView;
    private Activity activity;
    private String imagePath = "";
    private String shareTitle = "";
    /**
     * Attached only to the web-link shares on the WEIXIN_CIRCLE and default platform branches, so
     * SINA shares and shareType 10 shares never reach these callbacks.
     */
    private UMShareListener shareCallback = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            // The sheet was already dismissed at the start of share2, so success only shows a
            // toast, clears loading and notifies the listener when one is set.
            ToastUtil.show("分享成功");
            hideLoading();
            if (shareSuccessListener != null) {
                shareSuccessListener.shareSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Error and cancel both go through hidden(), which dismisses again and clears loading;
            // the success listener is not called.
            ToastUtil.show(platform + "分享失败");
            LogUtils.e(">>>  " + t.toString());
            LogUtils.e(">>>  " + t.getMessage());
            hidden();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("分享取消");
            hidden();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    /**
     * The context is cast to Activity, so only an Activity may be passed; any other Context throws
     * ClassCastException here.
     */
    public SharePopup(View anchorView, Context context) {
        this.anchorView = anchorView;
        activity = (Activity) context;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        binding = ShareBinding.inflate(activity.getLayoutInflater());
        View contentView = binding.getRoot();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Fills the screen in both directions; where it appears is decided by display().
        popupWindow = new CustomPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        //再次点击消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.ActionSheetAnimation);
        bindClickHandler(contentView);

    }


    private void bindClickHandler(View contentView) {
        // Routes every click declared in the binding's layout to onCustomClick; the art-circle
        // entry is also wired by hand on the next line.
        binding.setHandleClick(this);
        contentView.findViewById(R.id.tv_share_art_cicle).setOnClickListener(this::onCustomClick);

    }


    //展示
    public void display() {
        // Anchored to the bottom of anchorView's window with no x or y offset.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    //隐藏
    public void hidden() {
        // share2 calls this before it builds the share, so the sheet is already gone when the
        // target app opens.
        popupWindow.dismiss();
        hideLoading();
    }

    /**
     * Replaces only the URL and keeps the other stored share fields.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    private int shareType;

    /**
     * Stores the fields for the next tap; nothing is sent until a platform is chosen. shareType
     * selects the text template in share2, and shareTag is passed on only to the circle share
     * screen.
     */
    public void setShareContent(String url, String shareText, String name, String shareImage, int shareType, String shareTag, String shareTitle) {
        this.shareType = shareType;
        shareUrl = url;
        this.shareTitle = shareTitle;
        this.shareTag = shareTag;
        this.shareText = shareText;
        this.competitionName = name;
        this.imagePath = shareImage;
    }

    private String extraText;

    /**
     * Does the same as the seven-argument overload and also stores text in extraText.
     */
    public void setShareContent(String url, String shareText, String name, String shareImage, int shareType, String shareTag, String shareTitle, String text) {
        this.shareType = shareType;
        shareUrl = url;
        this.shareTitle = shareTitle;
        this.shareTag = shareTag;
        this.shareText = shareText;
        this.competitionName = name;
        this.imagePath = shareImage;
        this.extraText = text;
    }


    /**
     * Only url is checked for emptiness; the media below is built from the shareUrl field, which
     * every caller in this class passes in as url. An empty URL shows a toast and returns with the
     * sheet still open.
     */
    private void share2(String url, String shareText, String competitionName, String shareImage, SHARE_MEDIA platform) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("暂时不能分享，请稍后...");
            return;
        }
        // Sends the shareScore request only for logged-in users, and sharing continues without
        // waiting for its result.
        if (UserManager.getInstence(activity).isLogin()){
            ApiClient.getInstance().shareScore().safeSubscribe(new SimpleSubscriber<Object>() {
                @Override
                public void _onNext(Object pageResp) {



                }

                @Override
                public void _onError(String msg) {

                }
            });
        }

        hidden();
        String content;
        String shareTitle1;
        // Picks the card title and description from shareType, and the description always begins
        // with the shareTitle field. For example, type 11 with shareTitle "A" and competition "B"
        // gives "A-我在艺佰参加B评选，快来下载APP帮我投票吧！". Type 13 appends an invitation to the title, and types
        // 1 to 5, 10 and any unlisted value share the same description suffix.
        if (shareType == 9) {
            shareTitle1 = shareText;
            content = this.shareTitle + "-我在艺佰的主页，快来围观吧！";
        } else if (shareType == 1 || shareType == 2 || shareType == 3 || shareType == 4 || shareType == 5) {
            shareTitle1 = shareText;
            content = this.shareTitle + "-快来下载艺佰围观吧！";
        } else if (shareType == 13) {
            shareTitle1 = shareText + "邀请您加入艺佰啦";
            content = this.shareTitle + "-艺佰";
        } else if (shareType == 0) {
            shareTitle1 = shareText;
            content = this.shareTitle + "-快来下载艺佰报名吧！";
        } else if (shareType == 10) {
            shareTitle1 = shareText;
            content = this.shareTitle + "-快来下载艺佰围观吧！";
        } else if (shareType == 7) {
            shareTitle1 = shareText;
            content = this.shareTitle + "-快来下载艺佰投票吧！";
        } else if (shareType == 11) {
            shareTitle1 = shareText;
            content = this.shareTitle + "-我在艺佰参加" + competitionName + "评选，快来下载APP帮我投票吧！";
        } else if (shareType == 12) {
            shareTitle1 = shareText;
            content = this.shareTitle + "-我在艺佰参加" + competitionName + "评选，快来下载APP帮我投票吧！";
        } else {
            shareTitle1 = shareText;
            content = this.shareTitle + "-快来下载艺佰围观吧！";
        }


        // For SINA, type 10 attaches both a mini-program card and a web link with shareText as the
        // text. Other SINA shares send shareText plus the URL as text, with a web link and the
        // image itself.
        if (platform == SHARE_MEDIA.SINA) {
            if (shareType == 10) {
                UMWeb web = new UMWeb(shareUrl);
                UMImage image;
                LogUtils.e(">>>" + shareImage);
                // An empty image path falls back to the launcher icon; every branch below uses the
                // same rule.
                if (TextUtils.isEmpty(shareImage)) {
                    image = new UMImage(activity, R.mipmap.ic_launcher);
                } else {
                    image = new UMImage(activity, shareImage);
                }
                UMMin shareAction2 = new UMMin(shareUrl);
                shareAction2.setTitle(shareTitle1);
                shareAction2.setThumb(image);
                shareAction2.setDescription(content);
                new ShareAction(activity).setPlatform(platform)
                        .withText(shareText)
                        .withMedia(shareAction2)
                        .withMedia(web)
                        .share();
            } else {
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle1);
                LogUtils.e(">>>" + shareImage);
                UMImage image;
                if (TextUtils.isEmpty(shareImage)) {
                    image = new UMImage(activity, R.mipmap.ic_launcher);
                } else {
                    image = new UMImage(activity, shareImage);
                }
                // SCALE compression, and the image acting as its own thumbnail, are applied only
                // on this path.
                image.compressStyle = UMImage.CompressStyle.SCALE;
                image.setThumb(image);
                web.setThumb(image);
                web.setDescription(content);
                new ShareAction(activity).setPlatform(platform)
                        .withText(shareText + " " + shareUrl)
                        .withMedia(web)
                        .withMedia(image)
                        .share();
            }
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            // This branch and the default branch (WEIXIN and QQ taps) run the same code. Type 10
            // becomes a mini-program card with no callback, and other types become a web link with
            // shareCallback.
            if (shareType == 10) {
                UMImage image;
                LogUtils.e(">>>" + shareImage);
                if (TextUtils.isEmpty(shareImage)) {
                    image = new UMImage(activity, R.mipmap.ic_launcher);
                } else {
                    image = new UMImage(activity, shareImage);
                }
                UMMin web = new UMMin(shareUrl);
                web.setTitle(shareTitle1);
                web.setThumb(image);
                web.setDescription(content);
                new ShareAction(activity).setPlatform(platform)
                        .withText(shareText)//分享内容
                        .withMedia(web)
                        .share();

            } else {
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle1);
                web.setThumb(TextUtils.isEmpty(shareImage) ? new UMImage(activity, R.mipmap.ic_launcher) : new UMImage(activity, shareImage));
                web.setDescription(content);
                new ShareAction(activity).setPlatform(platform)//传入平台
                        .withMedia(web)
                        .setCallback(shareCallback)//回调监听器
                        .share();
            }

        } else {

            // Same construction as the WEIXIN_CIRCLE branch above, used here for WEIXIN and QQ.
            if (shareType == 10) {
                UMImage image;
                LogUtils.e(">>>" + shareImage);
                if (TextUtils.isEmpty(shareImage)) {
                    image = new UMImage(activity, R.mipmap.ic_launcher);
                } else {
                    image = new UMImage(activity, shareImage);
                }
                UMMin web = new UMMin(shareUrl);
                web.setTitle(shareTitle1);
                web.setThumb(image);
                web.setDescription(content);
                new ShareAction(activity).setPlatform(platform)
                        .withText(shareText)//分享内容
                        .withMedia(web)
                        .share();

            } else {
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle1);
                web.setThumb(TextUtils.isEmpty(shareImage) ? new UMImage(activity, R.mipmap.ic_launcher) : new UMImage(activity, shareImage));
                web.setDescription(content);
                new ShareAction(activity).setPlatform(platform)//传入平台
                        .withMedia(web)
                        .setCallback(shareCallback)//回调监听器
                        .share();
            }

        }

    }

    /**
     * Optional; when it is null, success shows only the toast.
     */
    public void setShareSuccess(ShareSuccessListener shareSuccessListener) {
        this.shareSuccessListener = shareSuccessListener;
    }

    @Override
    public void onCustomClick(View v) {
        // Every platform case passes the URL, text, competition name and image path stored by
        // setShareContent unchanged.
        switch (v.getId()) {
            case R.id.tv_dissmiss:
            case R.id.view_dissmiss:
                hidden();
                break;

            case R.id.tv_share_wechat:
                // Loading is shown before the share starts; showLoading and hideLoading do nothing
                // in this class.
                showLoading();
                platformType = 1;
                share2(shareUrl, shareText, competitionName, imagePath, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_share_weibo:
                showLoading();
                platformType = 5;
                share2(shareUrl, shareText, competitionName, imagePath, SHARE_MEDIA.SINA);
                break;
            case R.id.tv_share_wechat_cicle:
                platformType = 2;
                showLoading();
                SHARE_MEDIA platform2 = SHARE_MEDIA.WEIXIN_CIRCLE;
                share2(shareUrl, shareText, competitionName, imagePath, platform2);
                break;
            case R.id.tv_share_art_cicle:
                hidden();
                // Closes the sheet first, then opens the in-app circle share screen with the
                // stored type, tag, image and text instead of an external platform.
                ShareToCicleActivity.start(activity, shareType, shareTag, imagePath, shareText);
                break;
            case R.id.tv_share_qq:
                showLoading();
                // QQ alone gets an install check and a runtime request for the two storage
                // permissions before sharing; share2 runs only from permissionSuccess. A denial
                // shows a toast and sends nothing.
                if (isShareAppAvailable(3)) {
                    PermissionCallback permissionCallback = new PermissionCallback() {
                        @Override
                        public void permissionSuccess() {
                            platformType = 3;
                            share2(shareUrl, shareText, competitionName, imagePath, SHARE_MEDIA.QQ);
                        }

                        @Override
                        public void permissionDenied(List<String> deniedList) {
                            ToastUtil.show("权限被拒绝，无法分享到QQ");
                        }
                    };
                    BaseActivty.requestPresmision(permissionCallback, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                }

                break;

            default:
                break;
        }
    }


    /**
     * The parameter shadows the field of the same name. Values 1 and 2 map to one package, and 3
     * and 4 to two others. Only the package name is checked against installed apps; when it is
     * absent, the method shows the matching toast, opens the store page for that package and
     * returns false.
     */
    private boolean isShareAppAvailable(int platformType) {
        Intent intent = new Intent();
        ComponentName component = null;
        if (platformType == 1) {
            component = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        } else if (platformType == 2) {
            component = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        } else if (platformType == 3) {
            component = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        } else if (platformType == 4) {
            component = new ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
        } else {
            ToastUtil.show("请指定分享类型");
        }

        boolean isInstallApk = AppUtils.isAPKInstall(activity, component.getPackageName());
        if (!isInstallApk) {
            String tips = "";
            switch (platformType) {
                case 1:
                case 2:
                    tips = "当前手机未安装微信";
                    break;
                case 3:
                    tips = "当前手机未安装QQ";
                    break;
                case 4:
                    tips = "当前手机未安装新浪微博";
                    break;
            }
            ToastUtil.show(tips);
            openAppStore(activity, component.getPackageName());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Opens the market details page for the given package. If starting the activity throws, for
     * example when no app handles the URI, the catch shows a toast and opens a fixed web page in
     * the browser.
     */
    private static void openAppStore(Context context, String appID) {
        try {
            String localString = "market://details?id=" + appID;
            Intent localIntent = new Intent("android.intent.action.VIEW");
            localIntent.setData(Uri.parse(localString));
            context.startActivity(localIntent);
        } catch (Exception localException) {

            localException.printStackTrace();
            ToastUtil.show("打开应用商店失败");
            openUrl("http://app.mi.com/detail/163525?ref=search", context);
        }
    }

    /**
     * Unlike openAppStore, there is no catch here, so a failure to start the VIEW intent
     * propagates to the caller.
     */
    private static void openUrl(String paramString, Context context) {
        Intent localIntent = new Intent("android.intent.action.VIEW");
        localIntent.setData(Uri.parse(paramString));
        context.startActivity(localIntent);
    }

    // 分享成功
    public interface ShareSuccessListener {
        /**
         * Called only from shareCallback.onResult.
         */
        void shareSuccess();
    }

    /**
     * These hooks are empty in this class; the calls to them mark where loading starts and ends.
     */
    public void showLoading() {
    }

    public void hideLoading() {
    }


}
