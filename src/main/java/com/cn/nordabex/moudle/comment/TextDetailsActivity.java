/*
 * Shows a text note rendered as HTML in a WebView header above a paged list of comments, and lets
 * the user post a new comment. start passes an article id and the note text. initDatas reads them
 * and renders the note, and loadData asks CoursePresenter for the current comment page. getComment
 * then feeds each page to the list. After a post succeeds, commentSuccess resets paging and
 * refreshes, so the new comment is reloaded with page one. A no-data footer is shown only while
 * the list is empty.
 */
package com.cn.nordabex.moudle.comment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.TextDetailsBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPRefAndLoadActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.CommentAdapter;
import com.cn.nordabex.moudle.bean.CommentEntity;
import com.cn.nordabex.moudle.comment.presenter.CoursePresenter;
import com.cn.nordabex.moudle.comment.view.CourseCommentView;

import java.util.List;

public class TextDetailsActivity extends BaseMVPRefAndLoadActivity implements CourseCommentView {

    CommentAdapter commentAdapter;
    private String noteText;
    /**
     * Inflated once in initView and reused; getComment adds or removes it depending on whether the
     * list is empty.
     */
    private View footerView;
    private View headerView;
    /**
     * Found inside headerView, so the rendered note scrolls together with the comment list.
     */
    private WebView webView;
    private String articleId;

    @Override
    protected BasePresenter getPresenter() {
        return initCoursePresenter();
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    public static void start(Context context, String id, String note) {
        Intent intent = new Intent(context, TextDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("note", note);
        context.startActivity(intent);
    }

    protected TextDetailsBinding initBinding() {
        if (null==binding){
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (TextDetailsBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("文本详情")
                .setStatusBarLightMode(false)
                .setCenterGravityLeft(false).setBgColor(getResources().getColor(android.R.color.white));
        //启用状态栏
        titleBarView.setImmersible(this, true,true,false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setEasyStatusView((EasyStatusView) ((TextDetailsBinding) binding).contentView);
        loading();
        // Footer and header are inflated without a parent; the adapter attaches them itself.
        footerView = View.inflate(activity, R.layout.no_data_footer, null);
        headerView = View.inflate(activity, R.layout.text_details_header, null);
        // commentAdapter must already have been created by getAdapter before this runs, or this
        // call has no adapter to add to.
        commentAdapter.addHeaderView(headerView);
        webView = (WebView) headerView.findViewById(R.id.web_view);
        //设置WebView属性，能够执行Javascript脚本
        initWebSettings();
        ((TextDetailsBinding) binding).submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = ((TextDetailsBinding) binding).inputEdit.getText().toString();
                // Blank input shows a toast and sends nothing. Otherwise the text goes to
                // CoursePresenter.comment for articleId, and a successful post comes back as
                // commentSuccess.
                if (TextUtils.isEmpty(text)){
                    showToast("请输入评论类容");
                    return;
                }
                ((CoursePresenter) presenter).comment(articleId,text);
            }
        });
    }

    @Override
    public void initDatas() {
        articleId = getIntent().getStringExtra("id");
        noteText = getIntent().getStringExtra("note");
        // loadContent writes into webView, which initView assigns, so initView has to run before
        // initDatas.
        loadContent(noteText);
    }

    /**
     * Called from initView after webView is found. The wide viewport and overview mode settings
     * work together with the viewport meta tag that loadContent adds.
     */
    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合应用内容的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置js可以直接打开窗口，如window.open()，默认为false
    }

    /**
     * 加载图文详情内容
     */
    public void loadContent(String imgText) {
        // The note is inserted as-is between the body tags. The style caps images at the screen
        // width and removes table spacing and all default margins and padding. On load, the script
        // rewrites each link so that its original href becomes the id query value on a fixed
        // external URL. For example, a link with href 42 ends up pointing at that URL with ?id=42
        // appended.
        String html =
                "<html>" +
                        "<head>" +
                        "<meta name=\"viewport\" " +
                        "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                        "<style>" +
                        "img{max-width: 100%; width:auto; height:auto;}" +
                        " table{" +
                        "border:0;margin:0;" +
                        "border-collapse:collapse;" +
                        "border-spacing:0;" +
                        "}" +
                        " table td,table th{padding:0;}" +
                        " *{margin:0px;padding:0px}" +
                        "</style> " +
                        "<script> " +
                        "window.onload = function() { " +
                        "var lists = document.getElementsByTagName('a'); " +
                        "for (var i = 0; i < lists.length; i++) {" +
                        "lists[i].setAttribute('href', \"http://www.baidu.com?id=\" + lists[i].getAttribute('href'))}}" +
                        "</script>" +
                        "</head><body>" +  // 图文详情字符串
                        imgText +
                        "</body></html>";
        // Passes null for the base URL and the history URL, and supplies the page directly as
        // UTF-8 HTML text.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null); // 加载数据
    }

    @Override
    public void loadData() {
        ((CoursePresenter) presenter).getComment(articleId,pageIndex);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_text_details;
    }

    protected CoursePresenter initCoursePresenter() {
        if (null == presenter) {
            presenter = new CoursePresenter(bindToLifecycle());
        }
        return (CoursePresenter) presenter;
    }
    @Override
    public BaseQuickAdapter getAdapter() {
        // Makes a new adapter on every call, with no null check, so commentAdapter holds whichever
        // instance the last call created.
        commentAdapter= new CommentAdapter(2);
        return commentAdapter;
    }

    @Override
    public void commentSuccess() {
        // pageIndex is reset before autoRefresh so that the reload which follows starts from page
        // one, where the new comment appears with the rest of that page.
        pageIndex=1;
        ((TextDetailsBinding) binding).inputEdit.setText("");
        ((TextDetailsBinding) binding).refreshLayout.autoRefresh();
    }

    @Override
    public void getComment(List<CommentEntity> data) {
        loadMoreData(((TextDetailsBinding) binding).refreshLayout, commentAdapter, data);
        // Switches the status view out of its loading state; CoursePresenter has already called
        // this before getComment.
        content();
        if (commentAdapter.getData().isEmpty()) {
            // The footer is removed before it is added, so repeated empty pages never attach it
            // twice; when any comments are present, it is only removed.
            commentAdapter.removeFooterView(footerView);
            commentAdapter.addFooterView(footerView);
        } else {
            commentAdapter.removeFooterView(footerView);
        }
    }
}
