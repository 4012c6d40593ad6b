/*
 * Shows a web page in a WebView, taking the title bar text and the address from the launching
 * Intent. start turns a relative path into a full address, initDatas reads that address back into
 * url, and loadData loads it.
 */
package com.cn.nordabex;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient2;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityWebBinding;

/**
 * 网页：显示服务器上的说明页（用户服务条款、关于我们、规则等）。
 */
public class WebActivity extends BaseActivty<ActivityWebBinding> {
    private String url;

    public static void start(Context context, String title, String path) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        // A path that begins with http is used as it is; any other path is appended directly to
        // BASE_URL with no separator added between them.
        intent.putExtra("url", path.startsWith("http") ? path : ApiClient2.BASE_URL + path);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected ActivityWebBinding getBinding() {
        if (binding == null) {
            // Inflates and sets the content view only on the first call, so repeated calls return
            // the same binding.
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.web.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes links load inside this WebView instead of being
        // handed to another app.
        binding.web.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initDatas() {
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void loadData() {
        binding.web.loadUrl(url);
    }
}
