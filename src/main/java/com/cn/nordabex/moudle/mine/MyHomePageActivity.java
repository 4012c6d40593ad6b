/*
 * Shows a user's profile page with six content tabs, a pull-to-refresh frame, a membership-gated
 * title-bar menu and a photo upload path. start passes a "userId" extra, and initDatas hands it to
 * every tab fragment. UserInfoUploadPresenter is created lazily through getPresenter, requests
 * user info in loadData, and uploads the first picked image's compressed path after
 * PictureSelector returns. A NestedScrollView overlay is left visible at title-bar setup only for
 * level above 1. It is hidden once scrolled close to a screen height and jumped to a screen height
 * on touch release or the dismiss button. onRefreshBegin forwards the pull to the fragment chosen
 * by currentTab.
 */
package com.cn.nordabex.moudle.mine;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.refresh.PullRefreshHelper;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.tools.UserSession;
import com.cn.nordabex.baselib.util.PictureConfigUtil;
import com.cn.nordabex.baselib.util.ScreenUtil;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.OtherUserCenterBinding;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.community.ReleaseCommunityActivity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.mine.presenter.UserInfoUploadPresenter;
import com.cn.nordabex.moudle.mine.view.UserProfileView;
import com.cn.nordabex.moudle.pop.SharePopup;
import com.cn.nordabex.moudle.pop.UserActionPopup;
import com.cn.nordabex.moudle.usercenter.profile.OtherArticleFragment;
import com.cn.nordabex.moudle.usercenter.profile.OtherDynamicFragment;
import com.cn.nordabex.moudle.usercenter.profile.SalingFragment;
import com.cn.nordabex.moudle.usercenter.profile.WorkerFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyHomePageActivity extends BaseMVPNormalActivity implements CustomClickListener, UserProfileView, PtrHandler {

    /**
     * Wraps the pull-to-refresh frame in the layout root. This activity is its PtrHandler, so
     * checkCanDoRefresh and onRefreshBegin below decide whether a pull starts and what it
     * refreshes.
     */
    PullRefreshHelper pullRefreshHelper;

    /**
     * The share menu item displays this popup only when it is non-null and the user's level is 2
     * or more.
     */
    SharePopup sharePopup;
    /**
     * Created in onTitleBarReady. initView calls setUserClick on it, so the title bar must be
     * ready before initView runs.
     */
    UserActionPopup menuPopup;
    /**
     * Read by the tv_desc click, and checked through getUserInfo by the rtv_edit click. While it
     * is null both show a wait toast and re-request user info instead of going on.
     */
    UserInfoEntity userInfo;

    // Tabs
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    private final List<String> titles = new ArrayList<>();

    /**
     * Typed references to the six tab fragments, paired by index with titles (for example
     * saleFragment sits at index 2 under 文章). onRefreshBegin can call refresh on the one matching
     * currentTab.
     */
    WorkerFragment profileFragment;
    OtherDynamicFragment articleFragment;
    OtherArticleFragment saleFragment;
    OtherArticleFragment soldFragment;
    SalingFragment workFragment;
    SalingFragment newsFragment;


    /**
     * Returned by checkCanDoRefresh; a pull only starts refreshing while this is true.
     */
    private boolean canRefresh = false;
    /**
     * Y of the last ACTION_DOWN on the scroll overlay, in view pixels, compared against later move
     * events to detect upward drags.
     */
    private int touchStartY = 0;
    /**
     * Set true on an upward drag or any release, false on a downward or still move.
     */
    private boolean scrolledToTop = false;
    /**
     * Tab index read by onRefreshBegin; values outside 0..5 match no case and refresh nothing.
     */
    private int currentTab=0;
    private boolean loading=false;
    /**
     * Action sheet entries: position 0 (take photo) opens the camera and position 1 (upload from
     * phone) opens the single-pick gallery in openCameraOrGallery.
     */
    private String[] actionItems = new String[]{"拍照","从手机上传图片"};
    /**
     * Replaced by each successful pick result; only element 0 is uploaded.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();


    /**
     * Delegates to createPresenter, which builds the presenter once and returns the cached
     * instance afterwards.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * Delegates to initBinding, so the layout is inflated once and the same binding is returned on
     * later calls.
     */
    @Override
    protected Object getBinding() {
        return initBinding();
    }

    /**
     * The id travels as the "userId" extra, which initDatas reads and passes to every tab
     * fragment.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, MyHomePageActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("个人详情").setDividerVisible(false);

        // Level 2 and above keeps the scroll overlay visible; lower levels set it GONE so it takes
        // no space.
        if(UserSession.getInstence(activity).getLevel()>1) //>1表示是会员
            ((OtherUserCenterBinding) binding).nsvScrollListener.setVisibility(View.VISIBLE);
        else
            ((OtherUserCenterBinding) binding).nsvScrollListener.setVisibility(View.GONE);
        // Anchored to the title bar and shown by the right icon's click listener.
        menuPopup = new UserActionPopup(titleBarView,activity);
        titleBarView.setRightTextDrawable(R.drawable.user_more).setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuPopup.display();
            }
        });
    }

    /**
     * Inflates only while binding is null, so repeated calls don't reset the content view.
     */
    protected OtherUserCenterBinding initBinding() {
        if (binding == null)
            binding = DataBindingUtil.setContentView(this, getLayout());
        return (OtherUserCenterBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_other_user_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        pullRefreshHelper = new PullRefreshHelper(((OtherUserCenterBinding) binding).getRoot());
        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(activity);
        pullRefreshHelper.initPTR(this, ptrClassicDefaultHeader);// 初始化下拉刷新控件

        ((OtherUserCenterBinding) binding).rtvTwo.setVisibility(View.VISIBLE);

        // Both overlay views get the full screen size in pixels, so each covers exactly one
        // screen. That one-screen height is also the distance the scroll listener and the
        // snap-back below work with.
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        param1.height = ScreenUtil.getScreenHeight(activity);// 一种固定尺寸的布局，px
        param1.width = ScreenUtil.getScreenWidth(activity);
        LinearLayout.LayoutParams param2= new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        param2.height = ScreenUtil.getScreenHeight(activity);
        param2.width = ScreenUtil.getScreenWidth(activity);

        ((OtherUserCenterBinding) binding).srlToHide.setLayoutParams(param1);
        ((OtherUserCenterBinding) binding).ivTransparent.setLayoutParams(param2);


        ((OtherUserCenterBinding) binding).nsvScrollListener.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The +0.0 forces double division so ratios like 1920/1080 ≈ 1.78 aren't truncated. On
            // a tall screen the overlay hides once scrollY reaches height minus 400, e.g. 1520 of
            // 1920; otherwise it hides only at a full screen height.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //屏幕高宽比
                if((ScreenUtil.getScreenHeight(activity)+0.0)/(ScreenUtil.getScreenWidth(activity)+0.0) >1){
                    if(scrollY+400>=ScreenUtil.getScreenHeight(activity))
                        ((OtherUserCenterBinding) binding).nsvScrollListener.setVisibility(View.GONE);
                }else if(scrollY>=ScreenUtil.getScreenHeight(activity))
                    ((OtherUserCenterBinding) binding).nsvScrollListener.setVisibility(View.GONE);
            }
        });
        ((OtherUserCenterBinding) binding).setHandleClick(this);    //handler方法属性的绑定



        ((OtherUserCenterBinding) binding).nsvScrollListener.setOnTouchListener(new View.OnTouchListener() {
            // Returns false in every case so the scroll view still receives the touch itself. Only
            // the release adds behaviour, jumping the overlay to one screen height.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int touchMoveY = (int) event.getY();
                        // Negative means the finger moved up, e.g. down at 800 and move at 650
                        // gives -150.
                        int touchY = touchMoveY - touchStartY;
                        //判断是否向上滑动
                        if(touchY < 0) {
                            scrolledToTop = true;
                        } else {
                            scrolledToTop = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        scrolledToTop = true;
                        ((OtherUserCenterBinding) binding).nsvScrollListener.scrollTo(ScreenUtil.getScreenHeight(activity));
                        break;
                }
                return false;
            }
        });

        //个人中心菜单：分享、发布作品、文章、活动、新闻
        menuPopup.setUserClick(new UserActionPopup.UserActionListener() {
            // Hides the popup first, then either offers levels below 2 an upgrade dialog or
            // displays the share popup.
            @Override
            public void userShareClick() {
                menuPopup.hidden();
                if(UserSession.getInstence(activity).getLevel()<2){
                    AlertDialogUtil.show(activity, "只有会员权限才能分享\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive 去开通 button opens MyAuthActivity; cancel just
                            // dismisses the dialog.
                            if (which == DialogInterface.BUTTON_POSITIVE){
                                MyAuthActivity.start(activity);
                            }
                        }
                    });
                }else if (sharePopup != null)
                    sharePopup.display();
            }

            @Override
            public void userAttentionClick() {
            }

            // Login is checked before level: logged-out users go to LoginActivity, and levels
            // below 2 get the upgrade dialog. Only past both checks is the popup hidden and
            // ReleaseWorkerActivity started with 0 and "". In the first two branches the popup
            // stays open.
            @Override
            public void userReleaseWorkClick() {
                if(!UserSession.getInstence(activity).isLogin())
                    LoginActivity.start(activity);
                else {
                    if(UserSession.getInstence(activity).getLevel()<2){
                        AlertDialogUtil.show(activity, "只有会员权限才能发布作品\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE)
                                    MyAuthActivity.start(activity);
                            }
                        });
                    }else {
                        menuPopup.hidden();
                        ReleaseWorkerActivity.start(activity, 0, "");
                    }
                }
            }

            // Same login and level-2 gate as releasing work, but opens ReleaseCommunityActivity
            // with 1.
            @Override
            public void userReleaseArtCiclelick() {
                if(!UserSession.getInstence(activity).isLogin())
                    LoginActivity.start(activity);
                else {
                    if(UserSession.getInstence(activity).getLevel()<2){
                        AlertDialogUtil.show(activity, "只有会员权限才能发布文章\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE)
                                    MyAuthActivity.start(activity);
                            }
                        });
                    }else {
                        menuPopup.hidden();
                        ReleaseCommunityActivity.start(activity, 1);
                    }
                }
            }

            // Gated at level 5 instead of 2. The dialog text speaks of activities (活动), and
            // ReleaseCommunityActivity receives 3.
            @Override
            public void userReleaseNewsClick() {
                if(!UserSession.getInstence(activity).isLogin())
                    LoginActivity.start(activity);
                else {
                    if(UserSession.getInstence(activity).getLevel()<5){
                        AlertDialogUtil.show(activity, "只有名家权限才能发布活动\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE)
                                    MyAuthActivity.start(activity);
                            }
                        });
                    }else {
                        menuPopup.hidden();
                        ReleaseCommunityActivity.start(activity, 3);
                    }
                }

            }

            // Same level-5 gate. The dialog text speaks of news (新闻), and ReleaseCommunityActivity
            // receives 2.
            @Override
            public void userReleaseActClick() {
                if(!UserSession.getInstence(activity).isLogin())
                    LoginActivity.start(activity);
                else {
                    if(UserSession.getInstence(activity).getLevel()<5){
                        AlertDialogUtil.show(activity, "只有名家权限才能发布新闻\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE)
                                    MyAuthActivity.start(activity);
                            }
                        });
                    }else {
                        menuPopup.hidden();
                        ReleaseCommunityActivity.start(activity, 2);
                    }
                }
            }
        });
    }

    @Override
    public void initDatas() {
        // getStringExtra yields null when the activity was started without the extra; that value
        // is passed on to each fragment as is.
        String userId = getIntent().getStringExtra("userId");
        // Titles and fragments are appended in the same order so TabPagerAdapter pairs index i of
        // each. Changing one list without the other mislabels tabs and shifts which fragment
        // onRefreshBegin refreshes.
        titles.add("作品");
        titles.add("艺圈");
        titles.add("文章");
        titles.add("媒体报道");
        titles.add("出售中");
        titles.add("已出售");

        // The factory arguments choose each tab's content, so the same fragment class fills two
        // tabs with different first arguments (OtherArticleFragment 0 and 1, SalingFragment 1 and
        // 2).
        profileFragment = WorkerFragment.newInstance(0,userId);
        fragments.add(profileFragment);
        articleFragment = OtherDynamicFragment.newInstance(userId,1);
        fragments.add(articleFragment);
        saleFragment = OtherArticleFragment.newInstance(0,1,userId);
        fragments.add(saleFragment);
        soldFragment = OtherArticleFragment.newInstance(1,1,userId);
        fragments.add(soldFragment);
        workFragment = SalingFragment.newInstance(1,1,userId);
        fragments.add(workFragment);
        newsFragment = SalingFragment.newInstance(2,1,userId);
        fragments.add(newsFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
    }


    /**
     * The presenter hands its result back through the UserProfileView callback userInfo.
     */
    @Override
    public void loadData() {
        ((UserInfoUploadPresenter) presenter).getUserInfo();
    }

    /**
     * Built once with this activity's bindToLifecycle() result; later calls return the cached
     * instance.
     */
    protected UserInfoUploadPresenter createPresenter() {
        if (presenter == null)
            presenter = new UserInfoUploadPresenter(bindToLifecycle());
        return (UserInfoUploadPresenter) presenter;
    }

    /**
     * Routes data-binding clicks by view id; ids not listed fall through and do nothing.
     */
    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.tv_desc:
                if (userInfo == null) {
                    showToast("请稍后...");
                    ((UserInfoUploadPresenter) presenter).getUserInfo();

                    return;
                }
                // Opens the description editor with the current intro and 0.
                EditMineDescActivity.start(activity, userInfo.intro, 0);
                break;
            case R.id.rtv_release_reports:
                // Passes 0, unlike the 1, 2 and 3 used by the title-bar menu.
                ReleaseCommunityActivity.start(activity,0);
                break;
            case R.id.iv_dismiss:
                ((OtherUserCenterBinding) binding).nsvScrollListener.scrollTo(ScreenUtil.getScreenHeight(activity));
                break;
            // Needs user info loaded, then asks for storage read/write and camera permissions
            // together. The photo action sheet opens only on success; denial just shows a toast.
            case R.id.rtv_edit:
                if (getUserInfo() == null) {
                    showToast("请稍后...");
                    ((UserInfoUploadPresenter) presenter).getUserInfo();

                    return;
                }
                //检测读写权限
                requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {
                        showAction();
                    }

                    @Override
                    public void permissionDenied(List<String> deniedPermmisions) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                break;
        }
    }

    /**
     * Only results with RESULT_OK and the picture-selector request code are handled; cancellations
     * and other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item's compressed path is sent to the presenter's
                    // upload.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    ((UserInfoUploadPresenter) presenter).upload(selectedMedia.get(0).getCompressPath());
                    break;
            }
        }
    }

    /**
     * Shows the two actionItems and passes the tapped position to openCameraOrGallery.
     */
    public void showAction() {
        ActionSheet.show(activity, actionItems, pos -> {
            openCameraOrGallery(pos);
        });
    }

    /**
     * Positions other than 0 and 1 do nothing.
     */
    private void openCameraOrGallery(int pos) {
        switch (pos) {
            case 0:
                PictureConfigUtil.openCamera(activity);
                break;
            case 1:
                PictureConfigUtil.openGallerySingle(activity);
                break;
        }
    }


    /**
     * The pull-to-refresh frame calls this before starting; it simply reports canRefresh.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return canRefresh;
    }

    /**
     * For example currentTab 2 calls saleFragment.refresh(), the 文章 tab.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        switch (currentTab){
            case 0:profileFragment.refresh();break;
            case 1:articleFragment.refresh();break;
            case 2:saleFragment.refresh();break;
            case 3:soldFragment.refresh();break;
            case 4:workFragment.refresh();break;
            case 5:newsFragment.refresh();break;
        }
    }

    /**
     * Receives events posted with tag REFRESH_COMPLETE, delivered on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_COMPLETE")
    public void refreshComplete(boolean loadFinish) {
    }

    /**
     * Receives intro strings posted with tag REFRESH_MINE_INTRO, delivered on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_MINE_INTRO")
    public void ref(String intro) {
    }

    /**
     * UserProfileView callback through which the presenter delivers loaded user data.
     */
    @Override
    public void userInfo(UserInfoEntity user) {
    }


    /**
     * Returns the userInfo field, which is null until it is set; the rtv_edit click relies on that
     * to wait.
     */
    @Override
    public UserInfoEntity getUserInfo() {
        return userInfo;
    }



}
