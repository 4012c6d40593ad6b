/*
 * Shows one item in a `WebView`, in one of two modes chosen by the `type` extra. Type 0 loads a
 * remote page for the message and also requests the message details. Any other type requests
 * helper details instead. `initDatas` must read the intent extras before `loadData` branches on
 * them. When details arrive, the content string is wrapped into a full HTML page and loaded into
 * the same `WebView`.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.nordabex.BuildConfig;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.MessageDetailsBinding;
import com.cn.nordabex.moudle.bean.MessageEntity;
import com.cn.nordabex.moudle.mine.presenter.MessagePresenter;
import com.cn.nordabex.moudle.mine.view.MessageView;

import java.util.List;

public class MessageDetailsActivity extends BaseMVPNormalActivity implements MessageView {

    /**
     * Read from the "id" extra in `initDatas`. It is used both in the page URL and in the
     * presenter requests.
     */
    private String messageId;
    /**
     * Read from the "type" extra, which defaults to 0 when missing. `loadData` and
     * `getMessageDetails` both branch on 0 versus any other value.
     */
    private int type;

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    public static void start(Context context, int type, String id) {
        Intent starter = new Intent(context, MessageDetailsActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("详情");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_details;
    }

    protected MessageDetailsBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (MessageDetailsBinding) binding;
    }


    /**
     * Both clients must be attached before any load starts. The custom `WebViewClient` is the one
     * that keeps links inside the page from navigating.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((MessageDetailsBinding) binding).webContent.setWebChromeClient(new WebChromeClient());
        ((MessageDetailsBinding) binding).webContent.setWebViewClient(webViewClient);

        initWebSettings();
    }

    protected BasePresenter createPresenter() {
        return getPresenter();
    }

    private void initWebSettings() {
        WebSettings settings = ((MessageDetailsBinding) binding).webContent.getSettings();
        // JavaScript must stay on, because the `onload` script injected by `loadContent` needs it
        // to rewrite the links.
        settings.setJavaScriptEnabled(true);
        // Together with overview mode, a page wider than the screen is first shown zoomed out to
        // fit the width. With zoom disabled, the user cannot change that scale.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Wraps the HTML fragment in a complete page. The page adds a no-scaling viewport, CSS that
     * caps images at the screen width and removes table and global spacing, and an `onload` script
     * that prefixes every anchor's href with a fixed query address. The page is loaded as UTF-8
     * with `about:blank` as its base URL, so relative links in the fragment have no real origin to
     * resolve against.
     */
    public void loadContent(String webUrl) {
        StringBuffer sb = new StringBuffer("<html><head><meta name=\"viewport\"");
        sb.append(" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">");
        sb.append(" <style>img{max-width: 100%; width:auto; height:auto;} table{border:0;margin:0;border-collapse:collapse;border-spacing:0;} table td,table th{padding:0;} *{margin:0px;padding:0px}");
        sb.append("</style> <script> window.onload = function() { var lists = document.getElementsByTagName('a'); for (var i = 0; i < lists.length; i++) {lists[i].setAttribute('href', \"http://www.baidu.com?id=\" + lists[i].getAttribute('href'))}}");
        sb.append("</script></head><body>").append(webUrl).append("</body></html>");
        String data = sb.toString();
        String encoding = "utf-8";
        ((MessageDetailsBinding) binding).webContent.loadDataWithBaseURL("about:blank", data, "text/html; charset=" + encoding, encoding, null);
    }

    /**
     * The String overload always returns true, so the `WebView` never navigates for URLs that
     * reach it. The framework's default request overload forwards to the String overload, so
     * calling `super` sends link taps down that same blocking path.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    };


    @Override
    public void initDatas() {
        messageId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void loadData() {
        // In message mode the time and title views are hidden. The page is loaded from the build's
        // web base URL with the message id and the user's token as path segments, and the details
        // request is also sent. Other types only request helper details.
        if (type == 0) {
            ((MessageDetailsBinding) binding).timeText.setVisibility(View.GONE);
            ((MessageDetailsBinding) binding).titleText.setVisibility(View.GONE);
            ((MessageDetailsBinding) binding).webContent.loadUrl(BuildConfig.WEB_BASE_URL + "#/msg" + "/" + messageId + "/" + UserManager.getInstence(activity).getToken());
            ((MessagePresenter) presenter).getMessageDetails(messageId);
        } else {
            ((MessagePresenter) presenter).getHelperDetails(messageId);
        }
    }

    protected MessagePresenter getPresenter() {
        if (presenter == null) {
            presenter = new MessagePresenter(bindToLifecycle());
        }
        return (MessagePresenter) presenter;
    }

    @Override
    public void getMessage(List<MessageEntity> messageEntityList) {

    }


    @Override
    public void getMessageDetails(MessageEntity messageEntity) {
        // Time and title are filled only in message mode. In other modes both are hidden. In both
        // modes, the content string then replaces whatever the `WebView` is showing.
        if (type == 0) {
            ((MessageDetailsBinding) binding).timeText.setText(messageEntity.created_at);
            ((MessageDetailsBinding) binding).titleText.setText(messageEntity.title);
        } else {
            ((MessageDetailsBinding) binding).timeText.setVisibility(View.GONE);
            ((MessageDetailsBinding) binding).titleText.setVisibility(View.GONE);
        }
        loadContent(messageEntity.content);

    }

    @Override
    public void deleteSuccess(int position) {

    }
}
