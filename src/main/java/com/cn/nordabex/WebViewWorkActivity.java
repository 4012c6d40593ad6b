/*
 * Shows one web page for a work, activity or goods item in a WebView, with pull-to-refresh, a
 * share popup and a complaint popup. The "type" extra picks one of seven hash-route URLs built in
 * initDatas from WEB_BASE_URL, the "id" extra and the login token. The same index chooses the
 * share payload and the right title-button action, and decides whether loadData passes extra data
 * to the JsBridge. Page scripts reach the app through the JsBridge registered as yishushalong. The
 * WebView and chrome clients drive a ProgressController and end the pull-to-refresh, and either a
 * pull or a "Refresh_web" event reloads the page.
 */
package com.cn.nordabex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.ProgressController;
import com.cn.nordabex.databinding.ActivityWorkWebViewBinding;
import com.cn.nordabex.moudle.jsbridge.JsBridge;
import com.cn.nordabex.moudle.main.ComplainActivity;
import com.cn.nordabex.moudle.pop.ComplainPopup;
import com.cn.nordabex.moudle.pop.SharePopup;
import com.umeng.socialize.UMShareAPI;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WebViewWorkActivity extends BaseActivty {
    /**
     * Read from the "id" extra; used as the path segment after the route name and passed to the
     * complaint screen.
     */
    private String workId;
    private String activeTitle;
    private String content;
    private String coverImg;
    /**
     * Index into urls, read from the "type" extra with default 0; only 0 to 6 are valid, since any
     * other value makes urls.get throw IndexOutOfBoundsException.
     */
    private int shareType;
    private List<String> urls;
    private JsBridge jsBridge;
    private SharePopup shareDialog;
    private ComplainPopup complainPopup;
    private String username,nickname,description;
    /**
     * Set to null in finish; after that, the progress calls in the web clients throw and their
     * catch blocks swallow the exception.
     */
    private ProgressController progressView2;//控制进度条类

    /**
     * Read from the "show" extra only when the type is 0, then handed to the JsBridge with the
     * cover image and work id.
     */
    private int showFlag;
    private int applyStatus;
    @Override
    protected Object getBinding() {
        // Returns the lazily created binding, so the base class and this class share one content
        // view.
        return setTitleBarListeners();
    }

    /**
     * Sets the six common extras only. Without desc and nickname, initDatas reads null for them;
     * without show and isApply, loadData reads 0 for type 0.
     */
    public static void start(String username, Context context, String workId, int type, String activeTitle, String content, String coverImg) {
        Intent intent = new Intent(context, WebViewWorkActivity.class);
        intent.putExtra("id", workId);
        intent.putExtra("type", type);
        intent.putExtra("username", username);
        intent.putExtra("title", activeTitle);
        intent.putExtra("content", content);
        intent.putExtra("cover_img", coverImg);
        context.startActivity(intent);
    }

    /**
     * Adds desc and nickname. For types 5 and 6, desc becomes the share text; nickname is passed
     * to the share popup for every type.
     */
    public static void start(String username, Context context, String workId, int type, String activeTitle, String content, String coverImg,String desc,String nickname) {
        Intent intent = new Intent(context, WebViewWorkActivity.class);
        intent.putExtra("id", workId);
        intent.putExtra("type", type);
        intent.putExtra("username", username);
        intent.putExtra("title", activeTitle);
        intent.putExtra("content", content);
        intent.putExtra("cover_img", coverImg);
        intent.putExtra("desc", desc);
        intent.putExtra("nickname", nickname);
        context.startActivity(intent);
    }

    /**
     * Adds show and isApply, which loadData reads only when the type is 0.
     */
    public static void start(String username, Context context, String workId, int type, String activeTitle, String content, String coverImg,int show,int applyStatus) {
        Intent intent = new Intent(context, WebViewWorkActivity.class);
        intent.putExtra("id", workId);
        intent.putExtra("type", type);
        intent.putExtra("username", username);
        intent.putExtra("title", activeTitle);
        intent.putExtra("content", content);
        intent.putExtra("cover_img", coverImg);
        intent.putExtra("show", show);
        intent.putExtra("isApply", applyStatus);
        context.startActivity(intent);
    }

    /**
     * Sets the content view only on the first call, so repeated calls do not inflate the layout
     * again; the cast assumes binding comes from activity_work_web_view.
     */
    protected ActivityWorkWebViewBinding setTitleBarListeners() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityWorkWebViewBinding) binding;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView(Bundle savedInstanceState) {
        // The bridge receives shareType as it stands at this moment; the field is assigned from
        // the "type" extra in onTitleBarReady.
        jsBridge = new JsBridge(activity, ((ActivityWorkWebViewBinding)binding).webView,shareType);
        initWebSettings();
        ((ActivityWorkWebViewBinding)binding).webView.setWebViewClient(webViewClient);
        ((ActivityWorkWebViewBinding)binding).webView.setWebChromeClient(webChromeClient);
        ((ActivityWorkWebViewBinding)binding).webView.addJavascriptInterface(jsBridge, "yishushalong");
        // Both popups are anchored to the WebView; the complaint popup's share button hands over
        // to shareDialog.
        shareDialog = new SharePopup(((ActivityWorkWebViewBinding)binding).webView, activity);
        complainPopup = new ComplainPopup(((ActivityWorkWebViewBinding)binding).webView, activity);
        progressView2 = new ProgressController(((ActivityWorkWebViewBinding)binding).progressBar);
    }

    @Override
    public void initDatas() {
        workId = getIntent().getStringExtra("id");
        activeTitle = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        coverImg = getIntent().getStringExtra("cover_img");
        username = getIntent().getStringExtra("username");
        nickname = getIntent().getStringExtra("nickname");
        description = getIntent().getStringExtra("desc");
        urls = new ArrayList<>();
        String userToken;
        // Logged-out users get the fixed placeholder token, so every route still has a token
        // segment.
        if (UserManager.getInstence(activity).isLogin()) {
            userToken = UserManager.getInstence(activity).getToken();
        }else {
            userToken = "123456";
        }
        // List order is the type mapping: 0 gives #/active/<id>/2/<token>, 1 gives
        // #/goods/<id>/<token>, 2 gives #/active/<id>/1/<token>, 3 and 4 give #/works/<id>/1 or
        // /2, and 5 and 6 give the same works routes with currentWorkId=content and
        // activeStatus=activeTitle appended as a query.
        urls.add(BuildConfig.WEB_BASE_URL + "#/active/" + workId+"/"+2+"/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/goods/" + workId+"/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/active/" + workId+"/"+1+"/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/works/" + workId+"/"+1+"/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/works/" + workId+"/"+2+"/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/works/" + workId+"/"+1+"/" + userToken + "?currentWorkId=" + content + "&activeStatus=" + activeTitle);
        urls.add(BuildConfig.WEB_BASE_URL + "#/works/" + workId+"/"+2+"/" + userToken + "?currentWorkId=" + content + "&activeStatus=" + activeTitle);
        jsBridge.setDesc(description);
        // The shared link swaps the user's token for the logged-out placeholder. Types 5 and 6
        // pass username, description and 11 as the second, third and fifth arguments; other types
        // pass activeTitle, username and shareType, e.g. type 3 passes activeTitle, username and
        // 3.
        shareDialog.setShareContent(urls.get(shareType).replace(userToken, "123456"), shareType != 5&&shareType!=6 ? activeTitle : username, shareType != 5&&shareType!=6? username : description, coverImg, shareType != 5&&shareType!=6? shareType : 11,workId,nickname);
        complainPopup.setComplainClick(new ComplainPopup.ComplainListener() {
            @Override
            public void complainShareClick() {
                // Closes the complaint popup and opens the share popup in its place.
                complainPopup.hidden();
                shareDialog.display();
            }

            @Override
            public void complainClick() {
                // Opens the complaint screen for this work with MODE_ONE.
                ComplainActivity.start(activity,workId,ModeConstants.MODE_ONE);
                complainPopup.hidden();
            }
        });

        ((ActivityWorkWebViewBinding)binding).ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the WebView content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ((ActivityWorkWebViewBinding)binding).webView.reload();
            }
        });
        //水平移动时禁用下拉刷新
        ((ActivityWorkWebViewBinding)binding).ptrLayout.disableWhenHorizontalMove(true);
        // The classic header serves as both the header view and a UI handler, so it draws the pull
        // and refresh states.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(activity);
        ((ActivityWorkWebViewBinding)binding).ptrLayout.setHeaderView(header);
        ((ActivityWorkWebViewBinding)binding).ptrLayout.addPtrUIHandler(header);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        // shareType is assigned here, from the "type" extra with default 0.
        shareType = getIntent().getIntExtra("type", 0);
        titleBarView.setTitleMainText("")
                .setRightTextDrawable(R.drawable.work_more)
                .setRightText("更多")
                .setLeftTextDrawable(R.drawable.work_back)
                .setDividerVisible(false)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Types 0, 2, 3, 4 and 5 open the complaint popup, which also offers
                        // sharing; 1, 6 and any other value go straight to the share popup.
                        if (shareType == 0||shareType==2 || shareType == 3 || shareType == 4 || shareType == 5) {
                            complainPopup.display();
                        }else {
                            shareDialog.display();
                        }
                    }
                })
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the soft keyboard before the screen closes.
                        showKeyboard(false);
                        finish();
                    }
                }).setBackgroundColor(Color.TRANSPARENT);
        titleBarView.setImmersible(activity, true, true, false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor( R.color.color_1960E5));
    }

    @Override
    public void loadData() {
        ((ActivityWorkWebViewBinding)binding).webView.loadUrl(urls.get(shareType));
        // Only type 0 reads the show and isApply extras, and only type 0 hands the cover image,
        // show flag and work id to the bridge.
        if (shareType == 0){
            applyStatus = getIntent().getIntExtra("isApply",0);
            showFlag = getIntent().getIntExtra("show",0);
            jsBridge.setData(coverImg,showFlag,workId);
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Type 0 is HitTestResult.UNKNOWN_TYPE, meaning no tapped element; such navigations
            // load in the WebView, while any other, such as a tapped link, is cancelled by
            // returning true.
            if (view.getHitTestResult().getType() == 0) {//H5的重定向方式
                return false;
            }
            // A cancelled navigation is only logged, with the part after # removed.
            LogUtils.e(">>>>" + stripFragment(url));
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After logging, the pull-to-refresh header is collapsed once the page finishes.
            LogUtils.e(">>>>>" + stripFragment(url));
            ((ActivityWorkWebViewBinding)binding).ptrLayout.refreshComplete();
            // Clearing history after every finished page leaves the WebView with no back entries.
            try {
                ((ActivityWorkWebViewBinding)binding).webView.clearHistory();
            } catch (Exception e) {}
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            try {
                // Restarts the progress display for each new page load.
                progressView2.onProgressStart();
            } catch (Exception e) {

            }

        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            try {
                progressView2.onProgressChange(newProgress);
                // The bar is hidden at 100 and shown for any lower value, so every new load makes
                // it visible again.
                if (newProgress == 100) {
                    ((ActivityWorkWebViewBinding)binding).progressBar.setVisibility(View.GONE);
                }else {
                    ((ActivityWorkWebViewBinding)binding).progressBar.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {}
        }
    };
    private String pageUrl ="";
    /**
     * Removes the WebView's children and destroys it before the base class finishes destruction.
     */
    @Override
    public void onDestroy() {
        ((ActivityWorkWebViewBinding) binding).webView.removeAllViews();
        ((ActivityWorkWebViewBinding) binding).webView.destroy();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The null check stops a second finish call from destroying the controller twice.
        if (progressView2 != null) {
            progressView2.destroy();
            progressView2 = null;
        }
    }

    /**
     * 去掉地址中#之后的部分（其中带有登录token），用于日志输出
     */
    private static String stripFragment(String url) {
        if (url == null) {
            return null;
        }
        int index = url.indexOf('#');
        return index < 0 ? url : url.substring(0, index);
    }

    /**
     * web设置
     */
    private void initWebSettings() {
        WebSettings settings = ((ActivityWorkWebViewBinding)binding).webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        // BuildConfig.DEBUG is false in this build, so remote debugging of WebView contents stays
        // off.
        if (Build.VERSION.SDK_INT >= 19) {  //4.4及以上版本在调试包中开启WebView调试
            WebView webView = ((ActivityWorkWebViewBinding)binding).webView;
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        }

        settings.setUseWideViewPort(true);//支持viewport
        settings.setLoadWithOverviewMode(true);//以概览模式加载页面，内容缩放至适合屏幕宽度
        settings.setSupportZoom(false);//不支持缩放
        settings.setBuiltInZoomControls(false);//内置缩放控件，false不支持双指缩放
        settings.setDisplayZoomControls(false);//不显示默认缩放按钮
        // Storage APIs are enabled because pages may keep data in web storage between loads within
        // the WebView.
        settings.setDatabaseEnabled(true);//数据库存储api
        settings.setDomStorageEnabled(true);//开启本地DOM存储
        settings.setGeolocationEnabled(true);//启用地理定位
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//JS可以打开一个全新的窗口
    }

    @Override
    public int getLayout() {
        return R.layout.activity_work_web_view;
    }

    /**
     * 分享回调
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees the result first, then every result is forwarded to the Umeng share
        // API so its share callbacks run.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any String posted with the tag Refresh_web reloads the page on the main thread; the payload
     * itself is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Refresh_web")
    public void refreshWen(String data) {
        ((ActivityWorkWebViewBinding)binding).webView.reload();
    }
}
