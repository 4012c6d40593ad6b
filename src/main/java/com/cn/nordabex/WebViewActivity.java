/*
 * Shows one item's web page in a WebView, picking the page address by the integer type passed in
 * the launch Intent and adding the user's login token to it. The base activity's onCreate calls,
 * in order, onTitleBarReady, initView, initDatas and loadData. initView builds the JS bridge and
 * the popups, initDatas builds the address list and wires share, complain and pull-to-refresh, and
 * loadData opens the page. The right title button, the EventBus "Refresh_web" event and a pull
 * gesture all act on this shared WebView. The page and the progress bar are updated through the
 * two client callbacks.
 */
package com.cn.nordabex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.ProgressController;
import com.cn.nordabex.databinding.ActivityWebViewBinding;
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

/**
 * 详情网页：按类型打开一项内容的网页（地址带登录token），可分享、投诉，下拉刷新。
 * 类型：0 活动/展览，1 商品，2 新闻，3 作品，4 在售作品，5 文章，6 报道，7 赛事
 */
public class WebViewActivity extends BaseActivty<ActivityWebViewBinding> {
    /**
     * Read from the Intent in initDatas and reused by the share popup, the complain page and the
     * JS bridge.
     */
    private String itemId;
    private String itemTitle;
    private String content;
    private String coverImg;
    private String username;
    /**
     * Index into urls, so it must be 0 to 7; any other value makes urls.get throw
     * IndexOutOfBoundsException.
     */
    private int type;
    private int showFlag;
    /**
     * One address per type, in the same order as the type codes; type 2 (news), for example, maps
     * to "#/active/<id>/1/<token>".
     */
    private List<String> urls;
    private JsBridge jsBridge;
    private SharePopup sharePopup;
    private ComplainPopup complainPopup;
    /**
     * Created in initView and set to null in finish, which is why the WebView callbacks check it
     * for null.
     */
    private ProgressController progressController;//控制进度条

    /**
     * Launches the page without display mode, so loadData later reads the "show" extra as its
     * default 0.
     */
    public static void start(String username, Context context, String id, int type, String title, String content, String coverImg) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("username", username);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("cover_img", coverImg);
        context.startActivity(intent);
    }

    //活动、赛事：带展示方式和是否已报名
    public static void start(String username, Context context, String id, int type, String title, String content, String coverImg, int show, int isApply) {
        // Same as the first overload, but also puts "show" (read in loadData for types 0 and 7)
        // and "isApply".
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("username", username);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("cover_img", coverImg);
        intent.putExtra("show", show);
        intent.putExtra("isApply", isApply);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected ActivityWebViewBinding getBinding() {
        // DataBindingUtil.setContentView both sets the layout and returns the binding, so the
        // result is cached to avoid inflating twice; the base onCreate then skips its own
        // setContentView.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        // Read here too because this callback runs before initView, which reads type again.
        type = getIntent().getIntExtra("type", 0);
        titleBarView.setTitleMainText(getIntent().getStringExtra("title"))
                .setRightTextDrawable(R.drawable.user_more)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Activities, news, works, works on sale and articles open the complain
                        // popup, which can lead on to sharing; goods, reports and events (1, 6, 7)
                        // open the share popup directly.
                        if (type == 0 || type == 2 || type == 3 || type == 4 || type == 5) {
                            // The popups are created later in initView, but this only runs on a
                            // click, after onCreate has finished.
                            complainPopup.display();
                        } else {
                            sharePopup.display();
                        }
                    }
                })
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the keyboard first, while the focused view still has a window
                        // token.
                        showKeyboard(false);
                        finish();
                    }
                });
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        // Created before initWebSettings and addJavascriptInterface because the bridge is
        // registered with the WebView under JsBridge.appTag.
        jsBridge = new JsBridge(activity, binding.webView, type);
        initWebSettings();
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.addJavascriptInterface(jsBridge, JsBridge.appTag);
        // Both popups must exist before initDatas, which fills in their content and click
        // handling.
        sharePopup = new SharePopup(binding.webView, activity);
        complainPopup = new ComplainPopup(binding.webView, activity);
        progressController = new ProgressController(binding.progressBar);
    }

    @Override
    public void initDatas() {
        itemId = getIntent().getStringExtra("id");
        itemTitle = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        coverImg = getIntent().getStringExtra("cover_img");
        username = getIntent().getStringExtra("username");
        String userToken;
        // A logged-in user's token goes into every address; otherwise the fixed string "123456" is
        // used.
        if (UserManager.getInstence(activity).isLogin()) {
            userToken = UserManager.getInstence(activity).getToken();
        } else {
            userToken = "123456";
        }
        urls = new ArrayList<>();
        // Each address is the build's web base URL plus a hash route, the item id and the token,
        // so itemId must already be read.
        urls.add(BuildConfig.WEB_BASE_URL + "#/active/" + itemId + "/2/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/goods/" + itemId + "/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/active/" + itemId + "/1/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/works/" + itemId + "/1/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/works/" + itemId + "/2/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/article/" + itemId + "/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/report/" + itemId + "/" + userToken);
        urls.add(BuildConfig.WEB_BASE_URL + "#/active/" + itemId + "/3/" + userToken);
        jsBridge.setDesc(content);
        // The shared link has the user's token replaced with "123456", so a shared page never
        // carries the sharer's token; if the user is logged out the replace changes nothing.
        sharePopup.setShareContent(urls.get(type).replace(userToken, "123456"), itemTitle, content, coverImg, type, itemId, username);
        // "Share" in the complain popup closes it and opens the share popup; "complain" opens the
        // complain page for this item id.
        complainPopup.setComplainClick(new ComplainPopup.ComplainListener() {
            @Override
            public void complainShareClick() {
                complainPopup.hidden();
                sharePopup.display();
            }

            @Override
            public void complainClick() {
                ComplainActivity.start(activity, itemId, ModeConstants.MODE_ONE);
                complainPopup.hidden();
            }
        });

        binding.ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the WebView is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header stays in its refreshing state until onPageFinished calls
                // refreshComplete.
                binding.webView.reload();
            }
        });
        //水平移动时禁用下拉刷新
        binding.ptrLayout.disableWhenHorizontalMove(true);
        // The same header object is both shown and registered as UI handler so it can animate
        // through the pull states.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(activity);
        binding.ptrLayout.setHeaderView(header);
        binding.ptrLayout.addPtrUIHandler(header);
    }

    @Override
    public void loadData() {
        // Depends on initDatas having filled urls.
        binding.webView.loadUrl(urls.get(type));
        // Only activities (0) and events (7) pass sign-up data to the page.
        if (type == 0 || type == 7) {
            //可报名的活动、赛事：报名页需要封面、展示方式和id
            showFlag = getIntent().getIntExtra("show", 0);
            // The bridge gets the cover image, display mode and item id.
            jsBridge.setData(coverImg, showFlag, itemId);
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        // A tap on a link gives a known hit-test type, so it is consumed and not loaded here,
        // while script redirects report UNKNOWN_TYPE (0) and load in this WebView.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //H5的重定向方式
            return view.getHitTestResult().getType() != 0;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Ends a pull-to-refresh started in onRefreshBegin or by a reload.
            binding.ptrLayout.refreshComplete();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Null after finish, when a late page event may still arrive.
            if (progressController != null) {
                progressController.onProgressStart();
            }
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progressController != null) {
                progressController.onProgressChange(newProgress);
            }
            // The bar is hidden at 100 and shown again as soon as a new load reports lower
            // progress.
            binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * web设置
     */
    private void initWebSettings() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setUseWideViewPort(true);//支持viewport
        settings.setLoadWithOverviewMode(true);//内容缩放至适合屏幕宽度
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // The page's web storage needs the database and DOM storage settings.
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);//开启本地DOM存储
        // Lets page scripts open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * 分享回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the share apps to the UMeng share SDK so it can report them to its
        // callbacks.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any post with this tag reloads the page; the subscription is registered in the base onCreate
     * and removed in its onDestroy.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Refresh_web")
    public void refreshWeb(String data) {
        binding.webView.reload();
    }

    @Override
    public void finish() {
        super.finish();
        // Stops progress updates as soon as the page starts to close, not only on destroy.
        if (progressController != null) {
            progressController.destroy();
            progressController = null;
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before super.onDestroy, which also unregisters this page from
        // EventBus.
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }
}
