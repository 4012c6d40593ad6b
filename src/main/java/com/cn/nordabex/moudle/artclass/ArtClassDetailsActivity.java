/*
 * Course detail screen that shows a course's cover, title, price, buyer count, lesson videos and
 * HTML description, and offers buying and sharing. initDatas reads the course id from the intent,
 * loadData passes it to ArtClassDetailsPresenter, and getDetails stores the returned course, fills
 * the views and builds the share popup. Both the buy and share actions reload the details when
 * nothing has loaded yet and require login. After that, buying checks the purchase state and
 * sharing checks the user level. A purchase-success event marks the course bought and reloads, and
 * share results return through onActivityResult to the Umeng share API.
 */
package com.cn.nordabex.moudle.artclass;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.WebSettings;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.jzvd.JZVideoPlayer;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ArtClassDetailsBinding;
import com.cn.nordabex.moudle.adapter.CourseVideoAdapter;
import com.cn.nordabex.moudle.artclass.presenter.ArtClassDetailsPresenter;
import com.cn.nordabex.moudle.artclass.view.ArtClassDetailsView;
import com.cn.nordabex.moudle.bean.CoursesEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.mine.MyAuthActivity;
import com.cn.nordabex.moudle.pop.SharePopup;
import com.umeng.socialize.UMShareAPI;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ArtClassDetailsActivity extends BaseMVPNormalActivity implements CustomClickListener, ArtClassDetailsView {
    CourseVideoAdapter adapter;
    private String courseId;
    /**
     * Null until getDetails runs; the share button uses this to tell whether details have loaded.
     */
    SharePopup sharePopup;
    /**
     * Course last returned by the presenter; null until the first load succeeds.
     */
    CoursesEntity course;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    /**
     * Puts the course id under "id", the key that initDatas reads back into courseId.
     */
    public static void start(Context context, String id, String commodityId) {
        Intent intent = new Intent(context, ArtClassDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    protected ArtClassDetailsBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ArtClassDetailsBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_art_class_details;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setBackgroundColor(0);
        titleBar.setDividerVisible(false);
        titleBar.setRightTextDrawable(R.drawable.share).setRightText("分享").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No popup means the details have not arrived yet, so the tap starts another load
                // instead of sharing.
                if ((sharePopup == null)) {
                    loadData();
                } else {
                    if (!isLogin) {
                        LoginActivity.start(activity);
                        return;
                    }
                    // Users below level 2 get a dialog whose positive button opens MyAuthActivity;
                    // everyone else sees the share popup.
                    if (UserManager.getInstence(activity).getLevel() < 2) {
                        AlertDialogUtil.show(activity, "只有会员权限才能分享\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    MyAuthActivity.start(activity);
                                }
                            }
                        });
                        return;
                    }
                    sharePopup.display();
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ArtClassDetailsBinding) binding).setHandleClick(this);
        // The adapter exists before any data arrives; getDetails fills it later and onPause
        // refreshes it.
        adapter = new CourseVideoAdapter();
        ((ArtClassDetailsBinding) binding).rvContent.setLayoutManager(new LinearLayoutManager(activity));
        ((ArtClassDetailsBinding) binding).rvContent.setAdapter(adapter);


        setupWebView();
    }

    @Override
    public void initDatas() {
        // loadData sends this id to the presenter, so it must be read first; a missing extra
        // leaves it null.
        courseId = getIntent().getStringExtra("id");
    }

    @Override
    public void loadData() {
        ((ArtClassDetailsPresenter) presenter).artClassDetails(courseId);
    }

    @Override
    public void onCustomClick(View v) {
        if (v.getId() == R.id.rtv_buy_now) {
            // Details have not loaded yet, so a wait toast is shown and the load is retried
            // instead of opening checkout.
            if (course == null) {
                showToast("请稍后...");
                loadData();
                return;
            }
            if (!isLogin) {
                LoginActivity.start(activity);
                return;
            }

            // An is_buy of 1 marks a course that was already purchased, so checkout is not opened
            // again.
            if (course.is_buy == 1) {
                showToast("您已购买过此艺术课");
                return;
            }
            BuyArtClassActivity.start(activity, course);
        }
    }

    @Subscriber(tag = "Where_buyArtClass_Success", mode = ThreadMode.MAIN)
    public void ref(int result) {
        // Marks the course bought, then reloads so that getDetails redraws the button text and
        // sets the adapter's purchase flag again.
        course.is_buy = 1;
        loadData();
    }

    protected ArtClassDetailsPresenter createPresenter() {
        if (presenter == null) {
            presenter = new ArtClassDetailsPresenter(bindToLifecycle());
        }
        return (ArtClassDetailsPresenter) presenter;
    }

    @Override
    public void getDetails(CoursesEntity coursesEntity) {
        this.course = coursesEntity;
        adapter.setIs_buy(coursesEntity.is_buy);
        adapter.setNewData(coursesEntity.videos);
        ImageLoader.loadRectImg(coursesEntity.image, ((ArtClassDetailsBinding) binding).ivCover);
        ((ArtClassDetailsBinding) binding).tvTitle.setText(coursesEntity.name);
        ((ArtClassDetailsBinding) binding).tvBuyNum.setText(coursesEntity.writer);
        ((ArtClassDetailsBinding) binding).tvPrice.setText("¥" + coursesEntity.price);
        ((ArtClassDetailsBinding) binding).tvName.setText(coursesEntity.buys + "人已购买");
        // An is_buy of 1 shows the purchased label; any other value shows the buy-now label.
        if(course.is_buy == 1){
            ((ArtClassDetailsBinding) binding).buyButton.setText("已购买");
        }else {
            ((ArtClassDetailsBinding) binding).buyButton.setText("立即购买");
        }
        // Totals above 60 are shown divided by 60 as minutes, and smaller ones as seconds. For
        // example, a total_time of 45 with three videos shows "时长：45秒/3节课"; the lesson count is
        // the size of the video list.
        if (coursesEntity.total_time>60){
            ((ArtClassDetailsBinding) binding).tvClassTime.setText("时长：" + coursesEntity.total_time / 60 +"分钟"+ "/" +coursesEntity.videos.size()+ "节课");
        }else {
            ((ArtClassDetailsBinding) binding).tvClassTime.setText("时长：" + coursesEntity.total_time + "秒" + "/" + coursesEntity.videos.size() + "节课");
        }
        // Renders the HTML description inside a fixed wrapper; see loadContent.
        loadContent(coursesEntity.content);
        // A new popup is built on every load with this course's share link, name, writer and
        // image, and its presence also opens the share button's sharing path.
        sharePopup = new SharePopup(((ArtClassDetailsBinding) binding).ivCover, activity);
        sharePopup.setShareContent("http://share.example/#/listen/" + coursesEntity.id, coursesEntity.name, coursesEntity.writer, coursesEntity.image, 8, coursesEntity.id, course.writer);

    }

    @Override
    public void refreshLoginData() {
        super.refreshLoginData();
    }

    @Override
    public void onBackPressed() {
        // The video player takes the back press first, for example to leave fullscreen.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video when the screen pauses, then redraws all rows of the lesson list.
        JZVideoPlayer.releaseAllVideos();
        adapter.notifyDataSetChanged();
    }

    private void setupWebView() {
        WebSettings wset = ((ArtClassDetailsBinding) binding).webClassDesc.getSettings();
        //是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        wset.setJavaScriptEnabled(true);

        // Works with overview mode below so the page is laid out to the viewport width that the
        // meta tag in loadContent sets.
        wset.setUseWideViewPort(true);

        //是否使用overview mode加载页面，默认false
        wset.setLoadWithOverviewMode(true);

        //是否支持缩放，默认为true
        wset.setSupportZoom(false);

        //是否出现缩放工具
        wset.setBuiltInZoomControls(false);
        wset.setDisplayZoomControls(false);

        //HTML5的地理位置服务,默认为true
        wset.setGeolocationEnabled(true);

        //是否开启数据库形式的存储
        wset.setDatabaseEnabled(true);

        //是否打开DOM形式的存储,默认false
        wset.setDomStorageEnabled(true);

        //设置允许JS弹窗
        wset.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Wraps body-only HTML in a document whose head sets a device-width, non-scalable viewport,
     * limits images to the screen width, and removes table borders and all margins and padding. On
     * load, its script rewrites every link's href by prefixing a fixed address that carries the
     * original href as its id query value. The result is loaded as UTF-8 HTML with no base URL.
     */
    public void loadContent(String content) {
        String headHtml = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> " +
                "<style>" +
                "img{max-width: 100%; width:auto; height:auto;}" +
                " table{" +
                "border:0;" +
                "margin:0;" +
                "border-collapse:collapse;" +
                "border-spacing:0;" +
                "} " +
                "table td,table th{" +
                "padding:0;" +
                "} " +
                "*{" +
                "margin:0px;" +
                "padding:0px" +
                "}" +
                "</style>" +
                " <script> " +
                "window.onload = function() { " +
                "var lists = document.getElementsByTagName('a'); " +
                "for (var i = 0; i < lists.length; i++) {" +
                "lists[i].setAttribute('href', \"" + "http://www.baidu.com?id=" + "\" + lists[i].getAttribute('href'))" +
                "}" +
                "}" +
                "</script>" +
                "</head>" +
                "<body>";

        String footHtml = "</body></html>";
        // content is inserted unchanged between the body tags, and a null value would appear as
        // the text null.
        String html = headHtml + content + footHtml;
        ((ArtClassDetailsBinding) binding).webClassDesc.loadDataWithBaseURL(null,html, "text/html", "utf-8", null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share library so that share callbacks complete after the user
        // returns from another app.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
