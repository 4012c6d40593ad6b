/*
 * Shows one news item: a header with author, title, time, a video or image gallery, tags and a
 * like count, then the HTML body in an embedded WebView, then a paged comment list. initView reads
 * the launch extras and builds the popups, the comment adapter with its header view, and the
 * WebView. initDatas fetches the details, fills the header and wires the tag and like clicks.
 * loadData fetches comment pages by currentNewsId and pageIndex, which refresh, load-more and
 * comment submission reset or advance. The enroll extra, read only for type 3, sets the submit
 * button's state each time a page finishes loading.
 */
package com.cn.nordabex.moudle.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.BuildConfig;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseRefeshAndLoadActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.widget.flowlayout.FlowLayout;
import com.cn.nordabex.baselib.widget.flowlayout.TagAdapter;
import com.cn.nordabex.baselib.widget.flowlayout.TagFlowLayout;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.databinding.NewsDetailsBinding;
import com.cn.nordabex.databinding.NewsDetailsHeaderBinding;
import com.cn.nordabex.moudle.adapter.NewsCommentAdapter;
import com.cn.nordabex.moudle.bean.NewsCommentEntity;
import com.cn.nordabex.moudle.bean.NewsDetailsEntity;
import com.cn.nordabex.moudle.jsbridge.JsBridge;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.pop.ComplainPopup;
import com.cn.nordabex.moudle.pop.SharePopup;
import com.cn.nordabex.moudle.search.SearchActivity;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailsActivity extends BaseRefeshAndLoadActivity {

    WebView webView;
    private JsBridge jsBridge;

    private SharePopup sharePopup;
    private String newsId;
    private String title9;
    private String content;
    private String username;
    private List<String> urls;
    private String coverImg;
    private String newId;
    int type;
    int enroll;
    private String currentNewsId;
    private ComplainPopup complainPopup;
    LayoutInflater inflater;
    NewsCommentAdapter commentAdapter;
    NewsDetailsHeaderBinding binding2;
    NewsDetailsEntity detailsEntity;

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    /**
     * Starts the screen without enrollment data, so enroll stays 0 and onPageFinished hides the
     * submit button.
     */
    public static void start(String userName, Context context, String newsId, int type, String title, String content, String coverImg) {
        context.startActivity(new Intent(context, NewsDetailsActivity.class)
                .putExtra("newsId", newsId)
                .putExtra("type", type)
                .putExtra("username", userName)
                .putExtra("title", title)
                .putExtra("content", content)
                .putExtra("cover_img", coverImg));
    }

    /**
     * Adds the enroll state and new_id, which initView reads only when type is 3 and passes to
     * EnrollmentActivity.
     */
    public static void start(String userName, Context context, String newsId, int type, String title, String content, String coverImg, int enroll, String newId) {
        context.startActivity(new Intent(context, NewsDetailsActivity.class)
                .putExtra("newsId", newsId)
                .putExtra("type", type)
                .putExtra("username", userName)
                .putExtra("title", title)
                .putExtra("content", content)
                .putExtra("cover_img", coverImg)
                .putExtra("enroll", enroll)
                .putExtra("new_id", newId));

    }

    protected NewsDetailsBinding initBinding() {
        // The null check makes repeated calls return the same binding instead of resetting the
        // content view.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_news_details);
        }
        return (NewsDetailsBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        super.onTitleBarReady(titleBar);
        // The right button opens the complain popup built in initView; the left button hides the
        // keyboard before finishing.
        titleBar.setTitleMainText("详情")
                .setImmersible(this, true, true, false)
                .setRightTextDrawable(R.drawable.user_more)
                .setOnRightTextClickListener(v -> complainPopup.display())
                .setOnLeftTextClickListener(v -> {
                    showKeyboard(false);
                    finish();
                });
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_news_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both popups anchor on ptrLayout, so the binding must already exist here.
        complainPopup = new ComplainPopup(((NewsDetailsBinding) binding).ptrLayout, activity);
        sharePopup = new SharePopup(((NewsDetailsBinding) binding).ptrLayout, activity);
        newsId = getIntent().getStringExtra("newsId");
        title9 = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        coverImg = getIntent().getStringExtra("cover_img");
        username = getIntent().getStringExtra("username");
        urls = new ArrayList<>();
        // Type defaults to 0; only type 3 reads new_id and enroll and wires the submit button, so
        // for other types enroll stays 0.
        type = getIntent().getIntExtra("type", 0);
        if (type == 3) {
            newId = getIntent().getStringExtra("new_id");
            enroll = getIntent().getIntExtra("enroll", 0);
            ((NewsDetailsBinding) binding).submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens enrollment with an empty list and the cover image for the new_id given
                    // at launch.
                    EnrollmentActivity.start(activity, new ArrayList<>(), newId, 0, coverImg, 2);
                }
            });
        }

        String userToken;
        // Logged-out users get a fixed literal in place of the token, so every URL below still has
        // the same number of path segments.
        if (UserManager.getInstence(activity).isLogin()) {
            userToken = UserManager.getInstence(activity).getToken();
        } else {
            userToken = "123456";
        }
        // The list is only read by index: initDatas builds the share link from entry 2.
        urls.add("http://www.site.example/#/active/" + newsId + "/2/" + userToken);
        urls.add("http://www.site.example/#/goods/" + newsId + "/" + userToken);
        urls.add("http://www.site.example/#/active/" + newsId + "/1/" + userToken);
        urls.add("http://www.site.example/#/works/" + newsId + "/1/" + userToken);
        urls.add("http://www.site.example/#/works/" + newsId + "/2/" + userToken);
        urls.add("http://www.site.example/#/article/" + newsId + "/" + userToken);
        urls.add("http://www.site.example/#/report/" + newsId + "/" + userToken);
        complainPopup.setComplainClick(new ComplainPopup.ComplainListener() {
            @Override
            public void complainShareClick() {
                complainPopup.hidden();
                sharePopup.display();
            }

            @Override
            public void complainClick() {
                // isLogin comes from the base class; logged-out users are sent to login and the
                // popup stays open.
                if (!isLogin) {
                    LoginActivity.start(activity);
                    return;
                }
                ComplainActivity.start(activity, newsId, 3);
                complainPopup.hidden();
            }
        });
        commentAdapter = new NewsCommentAdapter();
        ((NewsDetailsBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ((NewsDetailsBinding) binding).recyclerView.setAdapter(commentAdapter);
        // The header holds the author, media, tags, like count and the WebView container, and
        // scrolls as the adapter's first row.
        binding2 = NewsDetailsHeaderBinding.inflate(getLayoutInflater());
        commentAdapter.addHeaderView(binding2.getRoot());
        webView = new WebView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are converted from dp: 10 on the top and sides, 1 at the bottom.
        params.setMargins(TitleBarView.dip2px(10), TitleBarView.dip2px(10), TitleBarView.dip2px(10), TitleBarView.dip2px(1));
        webView.setLayoutParams(params);
        // Not focusable, so the WebView does not take focus from the comment input or the list.
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);

        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(pageClient);
        ((NewsDetailsBinding) binding).ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pulling down reloads only the WebView and marks the refresh done at once,
                // without waiting for the page.
                webView.reload();
                ((NewsDetailsBinding) binding).ptrLayout.refreshComplete();
            }
        });
        ((NewsDetailsBinding) binding).ptrLayout.disableWhenHorizontalMove(true);
        ((NewsDetailsBinding) binding).ptrLayout.setHeaderView(new PtrClassicDefaultHeader(activity));
        ((NewsDetailsBinding) binding).ptrLayout.addPtrUIHandler(new PtrClassicDefaultHeader(activity));
        webView.setWebChromeClient(new WebChromeClient() {
        });
        // The bridge gets this WebView and the mode flag 1, and the next lines register it for
        // page scripts under the name given.
        jsBridge = new JsBridge(activity, webView, 1);
        webView.setWebViewClient(pageClient);
        webView.addJavascriptInterface(jsBridge, "yishushalong");
        // Clearing the container first keeps only one WebView in it.
        binding2.llayoutAddWeb.removeAllViews();
        binding2.llayoutAddWeb.addView(webView);
        setupWebSettings();
        ((NewsDetailsBinding) binding).bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = ((NewsDetailsBinding) binding).editText.getText().toString();
                // Blank input only shows a hint toast; no login check or request is made.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("说点什么～");
                    return;
                }
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                // currentNewsId is set in initDatas, so this posts the comment to the item fetched
                // there.
                ApiClient.getInstance()
                        .commentNews(currentNewsId, content)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new ProgressSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtil.show("评论成功");
                                ((NewsDetailsBinding) binding).editText.setText("");
                                // Going back to page 1 makes loadData replace the list, so the new
                                // comment appears at the top of a fresh first page.
                                if (detailsEntity != null) {
                                    pageIndex = 1;
                                }
                                loadData();
                            }
                        });
            }
        });

    }

    @Override
    public void initDatas() {
        // Read again here because the comment and like requests use currentNewsId rather than the
        // newsId field set in initView.
        currentNewsId = getIntent().getStringExtra("newsId");
        ApiClient.getInstance()
                .newsDetails(currentNewsId)
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<NewsDetailsEntity>() {
                    @Override
                    public void _onNext(NewsDetailsEntity newsDetailsEntity) {
                        // The share link keeps entry 2 up to its last slash and swaps the user's
                        // token for a fixed literal. Example: with newsId 42 and token abc, the
                        // path ends active/42/1/abc and becomes active/42/1/ plus the literal. For
                        // video items (type_video 2) it shares the video cover, type 10 and the
                        // video URL; otherwise the launch cover, type 2 and an empty video.
                        sharePopup.setShareContent(urls.get(2).substring(0, urls.get(2).lastIndexOf("/") + 1) + "123456", title9, content, newsDetailsEntity.type_video == 2 ? newsDetailsEntity.video_img : coverImg, newsDetailsEntity.type_video == 2 ? 10 : 2, newsId, username, newsDetailsEntity.type_video == 2 ? newsDetailsEntity.video : "");
                        // Stored before the header is filled, so the like handler and the
                        // comment-submit reset can rely on it.
                        detailsEntity = newsDetailsEntity;
                        loadContent(webView, newsDetailsEntity.content);
                        ImageLoader.loadRoundImg(newsDetailsEntity.user.header_image, binding2.ivHeader);
                        binding2.tvNickName.setText(newsDetailsEntity.user.nickname);
                        binding2.tvArtDnymicTitle.setText(newsDetailsEntity.name);
                        binding2.tvTime.setText(newsDetailsEntity.created_at);
                        // type_video 2 shows the player with its thumbnail and hides the gallery;
                        // any other value hides the player and lists the gallery images.
                        if (newsDetailsEntity.type_video == 2) {
                            binding2.jzVideoPlayer.setVisibility(View.VISIBLE);
                            binding2.flayoutVideo.setVisibility(View.VISIBLE);
                            binding2.lllayoutImg.setVisibility(View.GONE);
                            binding2.jzVideoPlayer.setUp(newsDetailsEntity.video, "", 0);
                            Glide.with((Activity) activity).load(newsDetailsEntity.video_img).apply(new RequestOptions().centerCrop()).into(binding2.jzVideoPlayer.thumbImageView);
                        } else {
                            binding2.lllayoutImg.setVisibility(View.VISIBLE);
                            binding2.jzVideoPlayer.setVisibility(View.GONE);
                            binding2.flayoutVideo.setVisibility(View.GONE);
                            // Adds one full-width ImageView per gallery entry with 15dp side
                            // margins. Entries are appended to whatever the container already
                            // holds.
                            for (int i = 0; i < newsDetailsEntity.gallery.size(); i++) {
                                ImageView imageView = new ImageView(activity);
                                RequestOptions options = new RequestOptions()
                                        .priority(Priority.NORMAL);
                                Glide.with((Activity) activity).load(newsDetailsEntity.gallery.get(i).image).apply(options).into(imageView);
                                binding2.lllayoutImg.addView(imageView);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(TitleBarView.dip2px(15), 0, TitleBarView.dip2px(15), 0);
                                imageView.setLayoutParams(params);
                            }
                        }
                        // The selected like icon is set here no matter what is_like says.
                        binding2.tvPrise.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prise_sel, 0, 0, 0);
                        binding2.tvCommentNum.setText(String.valueOf(newsDetailsEntity.comments));
                        // With null tags bindTags returns early and the tag layout keeps no
                        // adapter.
                        bindTags(binding2.tflTag, newsDetailsEntity.tags);
                        binding2.tvPrise.setText(String.valueOf(detailsEntity.likes));
                    }
                });
        binding2.tflTag.setOnTagClickListener((view, position, parent) -> {
            // Opens search in mode 3 with the tapped tag's name, read back from the adapter bound
            // in bindTags.
            SearchActivity.start(activity, 3, ((NewsDetailsEntity.TagsBean) binding2.tflTag.getAdapter().getItem(position)).name);
            // Returning false reports the tap as not consumed to the tag layout.
            return false;
        });
        binding2.tvPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the details arrive do nothing, since the request needs the item's id
                // and type.
                if (detailsEntity == null) {
                    return;
                }
                ApiClient.getInstance()
                        .prise(detailsEntity.id, detailsEntity.type == 2 ? "Article/like" : "Activity/like")
                        .safeSubscribe(new ProgressSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                // The count is updated locally on success rather than by fetching
                                // the details again.
                                detailsEntity.is_like = 1;
                                detailsEntity.likes++;
                                binding2.tvPrise.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prise_sel, 0, 0, 0);
                                binding2.tvPrise.setText(String.valueOf(detailsEntity.likes));
                            }
                        });
            }
        });
    }

    @Override
    public void loadData() {
        ApiClient.getInstance()
                .commentList(currentNewsId, pageIndex)
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<List<NewsCommentEntity>>() {
                    @Override
                    public void _onNext(List<NewsCommentEntity> newsCommentEntities) {
                        // Page 1 replaces the list; later pages append and close the current
                        // load-more round.
                        if (pageIndex == 1) {
                            commentAdapter.setNewData(newsCommentEntities);
                        } else {
                            commentAdapter.addData(newsCommentEntities);
                            commentAdapter.loadMoreComplete();
                        }
                        LogUtils.e(">>>> 结束" + newsCommentEntities.size());
                        // A page under 10 items is treated as the last one. Example: 7 comments on
                        // page 2 are appended, then load-more is ended, so no page 3 is requested.
                        if (newsCommentEntities.size() < 10) {
                            LogUtils.e(">>>> 结束");
                            commentAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        ToastUtil.show(message);
                    }
                });
    }

    private void setupWebSettings() {
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page scripts and the bridge registered in initView.
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents follows the build type, on API 19 and newer where
            // the call exists.
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        }
        // Wide viewport with overview mode fits the page to the WebView width; all zooming is
        // turned off.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDatabaseEnabled(true);
        // DOM and database storage let page scripts keep data between loads.
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    public void loadContent(WebView webView, String content) {
        LogUtils.e(">>>> " + content);
        // Wraps the HTML fragment in a page with fixed text styling and images capped at the view
        // width. The base URL is null, so relative links in the content have no base to resolve
        // against.
        webView.loadDataWithBaseURL(null, "<html><style>* {font-size:1.6rem;line-height:3.6rem;font-weight:100;color:#2d2d2d;}img{max-width: 100%; width:auto; height: auto;}\n" +
                "    </style><body>" + content + "</body></html>", "text/html", "utf-8", null);
    }

    private void bindTags(TagFlowLayout tflTag, List<NewsDetailsEntity.TagsBean> tags) {
        if (tags == null) return;
        tflTag.setAdapter(new TagAdapter<NewsDetailsEntity.TagsBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, NewsDetailsEntity.TagsBean bean) {
                // Each tag is inflated from the tag label layout into the flow layout without
                // attaching, and shows the tag's name.
                RadiusTextView tvTag = (RadiusTextView) inflater.inflate(R.layout.layout_tag_label, tflTag, false);
                tvTag.setText(bean.name);
                return tvTag;
            }
        });
    }

    private WebViewClient pageClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the WebView does not navigate when a link in the loaded content
            // is followed.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading2();
            LogUtils.e(">>>" + url);
            // enroll 1 shows an enabled sign-up button; 2 shows a disabled signed-up button; 0 and
            // any other value hide the button and disable it.
            if (enroll == 1) {
                ((NewsDetailsBinding) binding).submitButton.setVisibility(View.VISIBLE);
                ((NewsDetailsBinding) binding).submitButton.setEnabled(true);
                ((NewsDetailsBinding) binding).submitButton.setText("立即报名");
            } else if (enroll == 2) {
                ((NewsDetailsBinding) binding).submitButton.setVisibility(View.VISIBLE);
                ((NewsDetailsBinding) binding).submitButton.setText("已报名");
                ((NewsDetailsBinding) binding).submitButton.setEnabled(false);
            } else if (enroll == 0) {
                ((NewsDetailsBinding) binding).submitButton.setVisibility(View.GONE);
                ((NewsDetailsBinding) binding).submitButton.setText("已报名");
                ((NewsDetailsBinding) binding).submitButton.setEnabled(false);
            } else {
                ((NewsDetailsBinding) binding).submitButton.setVisibility(View.GONE);
                ((NewsDetailsBinding) binding).submitButton.setEnabled(false);
            }

        }
    };

    private void hideLoading2() {
    }


    @Override
    protected View getContentView() {
        return ((NewsDetailsBinding) binding).getRoot();
    }


    @Override
    protected PtrFrameLayout getRefreshLayout() {
        return ((NewsDetailsBinding) binding).ptrLayout;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Lazy creation gives the base class an adapter even if it asks before initView runs.
        if (commentAdapter == null) {
            commentAdapter = new NewsCommentAdapter();
        }
        return commentAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next page; loadData appends the result when pageIndex is above 1.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        ((NewsDetailsBinding) binding).ptrLayout.refreshComplete();
        pageIndex = 1;
        loadData();
    }
}
