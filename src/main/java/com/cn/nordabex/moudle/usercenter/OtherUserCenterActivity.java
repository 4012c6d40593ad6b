/*
 * Shows another user's profile page: a full-screen overlay scroll view when the level extra is
 * above 1, a level badge, and a profile fragment picked once the user data arrives. The start
 * methods pass userId, level and, optionally, type as extras. Those extras drive the title bar's
 * "more" popup, whose release entries are gated by login and level checks, and loadData asks
 * UserInfoPresenter for the user. The presenter's userInfo callback stores the entity that the
 * click handlers, the nickname event and getUserInfo all read; until it arrives, userInfo is null
 * and clicks fetch it again. Editing the background runs through a permission request, an action
 * sheet, the camera or gallery, and onActivityResult, which uploads the first picked image using
 * the remembered actionType.
 */
package com.cn.nordabex.moudle.usercenter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.FragmentUtils;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.ScreenUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.OtherUserCenterBinding;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.community.ReleaseCommunityActivity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.mine.EditMineDescActivity;
import com.cn.nordabex.moudle.mine.MyAuthActivity;
import com.cn.nordabex.moudle.pop.SharePopup;
import com.cn.nordabex.moudle.pop.UserActionPopup;
import com.cn.nordabex.moudle.usercenter.presenter.UserInfoPresenter;
import com.cn.nordabex.moudle.usercenter.view.UserCenterView;
import com.cn.nordabex.moudle.usercenter.profile.UserCenterFragment;
import com.cn.nordabex.moudle.usercenter.profile.UserCenterFragment2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OtherUserCenterActivity extends BaseMVPNormalActivity
        implements CustomClickListener, UserCenterView {

    private int touchDownY = 0;
    /**
     * Starts false, so the overlay keeps its own scrolling until the first ACTION_UP; after that
     * it stays true and every later touch on the overlay is reported as consumed.
     */
    private boolean touchConsumed = false;
    // 初始标记
    private boolean initialized = false;
    // 分享面板
    SharePopup sharePopup;
    // 用户操作面板
    UserActionPopup userActionPopup;
    // 简介长度
    private int introLength = 0;
    /**
     * Read from the intent in initDatas; used for presenter requests, the share link and the
     * fragment arguments.
     */
    private String userId;
    // 为1时优先显示 association 名称
    private int type;
    /**
     * Null until the presenter calls userInfo; handlers that need it check for null and request it
     * again.
     */
    UserInfoEntity userInfo;
    /**
     * Controls the overlay's visibility and the badge in initView, and is passed on to whichever
     * profile fragment is shown.
     */
    private int level;


    /**
     * Without a type extra, type reads back as 0, so the header always shows the nickname.
     */
    public static void start(final Context context, String userId, int level) {
        Intent intent = new Intent(context, OtherUserCenterActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("level", level);
        context.startActivity(intent);
    }
    /**
     * Passing type 1 makes the header prefer the association name over the nickname.
     */
    public static void start(final Context context, String userId, int level, int type) {
        Intent intent = new Intent(context, OtherUserCenterActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("level", level);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(final TitleBarView titleBarView) {
        titleBarView.setTitleMainText("个人详情")
                .setDividerVisible(false)
                .setRightTextDrawable(R.drawable.user_more)
                .setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userActionPopup is assigned further down in this same method, so it exists
                // before any click can reach here.
                userActionPopup.display();
            }
        });

        type = getIntent().getIntExtra("type", 0);
        level = getIntent().getIntExtra("level", 0);
        // Level 0 or 1 hides the full-screen overlay at once; higher levels show it until it is
        // scrolled or tapped away.
        if (level > 1){
            ((OtherUserCenterBinding) binding).nsvScrollListener.setVisibility(View.VISIBLE);
        }else {
            ((OtherUserCenterBinding) binding).nsvScrollListener.setVisibility(View.GONE);
        }
        // 初始化弹窗
        userActionPopup = new UserActionPopup(titleBarView, activity);
        // Each release entry uses the same gate. A logged-out user is sent to login. A user below
        // the level threshold gets a dialog whose positive button opens MyAuthActivity. Otherwise
        // the popup closes and the editor opens. The threshold is 5 for the entries that open
        // ReleaseCommunityActivity with 2 or 3, and 2 for the work entry and for
        // ReleaseCommunityActivity with 1.
        userActionPopup.setUserClick(new UserActionPopup.UserActionListener() {
            @Override
            public void userShareClick() {
                userActionPopup.hidden();
                // sharePopup is created in initView, and its content is set only once userInfo has
                // arrived.
                sharePopup.display();
            }

            @Override
            public void userAttentionClick() {
                attentionUser();
            }

            @Override
            public void userReleaseActClick() {
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                // For example, a level 4 user gets the upgrade dialog here, while a level 5 user
                // goes straight to the editor.
                if (UserManager.getInstence(activity).getLevel() < 5) {
                    AlertDialogUtil.show(activity, "只有名家权限才能发布新闻\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE)
                                MyAuthActivity.start(activity);
                        }
                    });
                    return;
                }
                userActionPopup.hidden();
                ReleaseCommunityActivity.start(activity, 2);
            }

            @Override
            public void userReleaseWorkClick() {
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                if (UserManager.getInstence(activity).getLevel() < 2) {
                    AlertDialogUtil.show(activity, "只有会员权限才能发布作品\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE)
                                MyAuthActivity.start(activity);
                        }
                    });
                    return;
                }
                userActionPopup.hidden();
                ReleaseWorkerActivity.start(activity, 0, "");
            }

            @Override
            public void userReleaseNewsClick() {
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                if (UserManager.getInstence(activity).getLevel() < 5) {
                    AlertDialogUtil.show(activity, "只有名家权限才能发布活动\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE)
                                MyAuthActivity.start(activity);
                        }
                    });
                    return;
                }
                userActionPopup.hidden();
                ReleaseCommunityActivity.start(activity, 3);
            }

            @Override
            public void userReleaseArtCiclelick() {
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                if (UserManager.getInstence(activity).getLevel() < 2) {
                    AlertDialogUtil.show(activity, "只有会员权限才能发布文章\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE)
                                MyAuthActivity.start(activity);
                        }
                    });
                    return;
                }
                userActionPopup.hidden();
                ReleaseCommunityActivity.start(activity, 1);
            }
        });
    }

    @Override
    protected Object getBinding() {
        return createBinding();
    }

    /**
     * Inflates the layout only on the first call and caches the binding, so every later call
     * returns the same instance.
     */
    protected OtherUserCenterBinding createBinding() {
        if (binding == null)
            binding = DataBindingUtil.setContentView(this, getLayout());
        return (OtherUserCenterBinding) binding;
    }
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_other_user_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        level = getIntent().getIntExtra("level", 0);
        if (level > 1){
            ((OtherUserCenterBinding) binding).nsvScrollListener.setVisibility(View.VISIBLE);
        }else {
            ((OtherUserCenterBinding) binding).nsvScrollListener.setVisibility(View.GONE);
        }
        ((OtherUserCenterBinding) binding).setHandleClick(this);
        // Anchored to the title bar; its share content is filled in later, in userInfo.
        sharePopup = new SharePopup(titleBarView, activity);
        // Levels 0, 1 and 7 hide both badge views. Levels not listed (such as 8, 9 or above 10)
        // leave the badge as the layout defines it.
        switch (level){
            case 2:
                ((OtherUserCenterBinding) binding).tvVipLevleFull.setText("普通会员");
                ((OtherUserCenterBinding) binding).ivLevleFull.setImageResource(R.drawable.new_normal_vip);
                break;
            case 3:
                ((OtherUserCenterBinding) binding).tvVipLevleFull.setText("VIP");
                ((OtherUserCenterBinding) binding).ivLevleFull.setImageResource(R.drawable.new_vip);
                break;
            case 4:
                ((OtherUserCenterBinding) binding).tvVipLevleFull.setText("艺术家");
                ((OtherUserCenterBinding) binding).ivLevleFull.setImageResource(R.drawable.new_yishu);
                break;
            case 5:
                ((OtherUserCenterBinding) binding).tvVipLevleFull.setText("名家");
                ((OtherUserCenterBinding) binding).ivLevleFull.setImageResource(R.drawable.new_mingjia);
                break;
            case 6:
                ((OtherUserCenterBinding) binding).tvVipLevleFull.setText("机构");
                ((OtherUserCenterBinding) binding).ivLevleFull.setImageResource(R.drawable.new_jigou);
                break;
            case 10:
                ((OtherUserCenterBinding) binding).tvVipLevleFull.setText("儿童艺术家");
                ((OtherUserCenterBinding) binding).ivLevleFull.setImageResource(R.drawable.new_yishu);
                break;
            case 0:
            case 1:
            case 7:
                ((OtherUserCenterBinding) binding).tvVipLevleFull.setVisibility(View.GONE);
                ((OtherUserCenterBinding) binding).ivLevleFull.setVisibility(View.GONE);
                break;
        }
        // Two separate params objects, both sized to the full screen, so that srlToHide and
        // ivTransparent each get their own full-screen size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = ScreenUtils.getScreenHeight(activity);
        layoutParams.width = ScreenUtils.getScreenWidth(activity);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams1.height = ScreenUtils.getScreenHeight(activity);
        layoutParams1.width = ScreenUtils.getScreenWidth(activity);
        ((OtherUserCenterBinding) binding).srlToHide.setLayoutParams(layoutParams);
        ((OtherUserCenterBinding) binding).ivTransparent.setLayoutParams(layoutParams1);

        LogUtils.e(">> 屏幕高"+ScreenUtils.getScreenHeight(activity) +" >>> "+ScreenUtils.getScreenWidth(activity));

        ((OtherUserCenterBinding) binding).nsvScrollListener.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // On a portrait screen (height over width), the overlay hides once scrollY plus
                // 400 reaches the screen height; for example, on a 1920x1080 screen it hides at
                // scrollY 1520. Otherwise scrollY must reach the full height.
                if (ScreenUtils.getScreenHeight(activity) / (ScreenUtils.getScreenWidth(activity) + 0.00) > 1.0 ){
                    if ((scrollY +400) >=  ScreenUtils.getScreenHeight(activity)){
                        ((OtherUserCenterBinding) binding).nsvScrollListener.setVisibility(View.GONE);
                    }
                }else {
                    if (scrollY >= ScreenUtils.getScreenHeight(activity)){
                        ((OtherUserCenterBinding) binding).nsvScrollListener.setVisibility(View.GONE);
                    }
                }
            }
        });

        ((OtherUserCenterBinding) binding).nsvScrollListener.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP do anything. The release scrolls the overlay to
                // the screen height, the same target the iv_dismiss button uses.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        touchConsumed = true;
                        ((OtherUserCenterBinding) binding).nsvScrollListener.scrollTo(ScreenUtils.getScreenHeight(activity));
                        break;
                }
                return touchConsumed;
            }
        });
    }

    @Override
    public void initDatas() {
        // The edit button rtvTwo is shown only when a logged-in user views their own profile; when
        // logged out, its visibility is left as the layout sets it.
        userId = getIntent().getStringExtra("userId");
        if (UserManager.getInstence(activity).isLogin()) {
            if (userId.equals(UserManager.getInstence(activity).getUserId())) {
                ((OtherUserCenterBinding) binding).rtvTwo.setVisibility(View.VISIBLE);
            } else {
                ((OtherUserCenterBinding) binding).rtvTwo.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Created lazily and bound to the activity lifecycle; both getPresenter and the casts
     * elsewhere rely on it being a UserInfoPresenter.
     */
    protected UserInfoPresenter createPresenter() {
        if (presenter == null)
            presenter = new UserInfoPresenter(bindToLifecycle(), activity);
        return (UserInfoPresenter) presenter;
    }

    /**
     * The result comes back asynchronously through the userInfo callback, not as a return value.
     */
    @Override
    public void loadData() {
        ((UserInfoPresenter) presenter).getUserInfo(userId);
    }

    @Override
    public void onCustomClick(View view) {
        // Handles the clicks wired through setHandleClick in initView.
        switch (view.getId()) {
            case R.id.tv_desc:
                // Before the data loads, the tap only shows a wait toast and asks for the data
                // again, so the user must tap once more after it arrives.
                if (userInfo == null) {
                    showToast("请稍后...");
                    ((UserInfoPresenter) presenter).getUserInfo(userId);
                    return;
                }
                // Intros of 3 characters or fewer do not open the full view; for example, an intro
                // of "abc" (length 3) returns here.
                if (introLength<=3){
                    return;
                }
                EditMineDescActivity.start(activity, userInfo.intro, 2);
                break;
            case R.id.iv_dismiss:
                ((OtherUserCenterBinding) binding).nsvScrollListener.scrollTo(ScreenUtils.getScreenHeight(activity));
                break;
            case R.id.rtv_edit:
                if (userInfo == null) {
                    showToast("请稍后...");
                    ((UserInfoPresenter) presenter).getUserInfo(userId);
                    return;
                }
                // Storage and camera permissions must all be granted before showAction(0) opens
                // the background-image sheet; if any is denied, a toast is shown instead.
                BaseActivty.requestPresmision(
                        new PermissionCallback() {
                            @Override
                            public void permissionSuccess() {
                                showAction(0);
                            }

                            @Override
                            public void permissionDenied(List<String> permissions) {
                                ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
        }
    }

    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled. The first selected item's
        // compressed path is uploaded with the actionType saved by showAction.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            ((UserInfoPresenter) presenter).upload(selectedMedia.get(0).getCompressPath(), actionType);
        }
    }

    /**
     * Index 0 opens the camera and index 1 the single-image gallery, matching the cases in
     * onActionChosen.
     */
    private String[] actionItems = new String[]{"拍照", "从手机上传图片"};

    /**
     * Kept in a field because the picker result arrives later, in onActivityResult, and must still
     * know which image is being replaced.
     */
    int actionType = 0;

    public void showAction(int type) {
        actionType = type;

        // Type 0 titles the sheet for the background image; any other value titles it for the
        // avatar.
        ActionSheet.show(activity, type == 0 ? "编辑主页背景图" : "编辑头像", actionItems, i -> onActionChosen(i));
    }

    private void onActionChosen(int i) {
        switch (i) {
            case 0: {
                CameraUtils.openCamera(activity);
                break;
            }
            case 1: {
                CameraUtils.openGallerySingle(activity);
                break;
            }
        }
    }

    /**
     * Checks the inherited isLogin flag rather than UserManager. Below level 2 it offers an
     * upgrade dialog; otherwise it sends the follow request for this userId.
     */
    private void attentionUser() {
        if (!isLogin) {
            LoginActivity.start(activity);
            return;
        }
        if (UserManager.getInstence(activity).getLevel() < 2) {
            AlertDialogUtil.show(activity, "只有会员权限才能关注\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE)
                        MyAuthActivity.start(activity);
                }
            });
            return;
        }
        ((UserInfoPresenter) presenter).prise(userId);
    }

    /**
     * Called by the presenter with the loaded user. It caches the entity and intro length, then
     * fills the header images and name, the popups' follow state, the share content, the profile
     * fragment and the marker icons.
     */
    @Override
    public void userInfo(UserInfoEntity info, UserInfoEntity account) {
        userInfo = info;
        introLength = TextUtils.isEmpty(info.intro) ? 0 : info.intro.length();
        ImageLoader.loadRoundImg(info.header_image, ((OtherUserCenterBinding) binding).ivOne);
        // With type 1, a non-empty association name replaces the nickname; if it is empty, the
        // nickname is shown.
        if (type == 1){
            if (TextUtils.isEmpty(info.association)){
                ((OtherUserCenterBinding) binding).tvUserName.setText(info.nickname);
            }else {
                ((OtherUserCenterBinding) binding).tvUserName.setText(info.association);
            }
        }else {
            ((OtherUserCenterBinding) binding).tvUserName.setText(info.nickname);
        }
        ImageLoader.loadNormalImg(info.cover_image, ((OtherUserCenterBinding) binding).ivCoverImage);
        userActionPopup.setIs_listen(info.is_listen);
        userActionPopup.setUserId(info.id, UserManager.getInstence(activity).getLevel());
        // The share link is built from userId, together with the nickname, intro and avatar; the
        // value 9 is passed through unchanged.
        sharePopup.setShareContent("http://share.example/#/userindex/" + userId, info.nickname, info.intro, info.header_image, 9, userId, info.nickname);
        // A diamond value of 0 selects UserCenterFragment and any other value selects
        // UserCenterFragment2; both go into fl_content with the same arguments.
        if (info.diamond == 0) {
            FragmentUtils.replace(getSupportFragmentManager(), UserCenterFragment.newInstance(userId, info, account,level), R.id.fl_content);
        } else {
            FragmentUtils.replace(getSupportFragmentManager(), UserCenterFragment2.newInstance(userId, info, account,level), R.id.fl_content);
        }

        // The marker ivMeiName follows whether association is empty, and ivBaiduName follows
        // whether baidu is non-zero.
        if (TextUtils.isEmpty(info.association)){
            ((OtherUserCenterBinding) binding).ivMeiName.setVisibility(View.GONE);
        }else {
            ((OtherUserCenterBinding) binding).ivMeiName.setVisibility(View.VISIBLE);
        }
        if (info.baidu == 0){
            ((OtherUserCenterBinding) binding).ivBaiduName.setVisibility(View.GONE);
        }else {
            ((OtherUserCenterBinding) binding).ivBaiduName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread for events tagged CHANGE_NICK_NAME and applies the same
     * association-over-nickname rule as userInfo. With type 1, it reads userInfo, which is set
     * only after loading.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_NICK_NAME")
    public void nickName( String content){
        if (type == 1){
            if (TextUtils.isEmpty(userInfo.association)){
                ((OtherUserCenterBinding) binding).tvUserName.setText(content);
            }else {
                ((OtherUserCenterBinding) binding).tvUserName.setText(userInfo.association);
            }
        }else {
            ((OtherUserCenterBinding) binding).tvUserName.setText(content);
        }
    }
    /**
     * Returns null until the presenter's userInfo callback has run.
     */
    @Override
    public UserInfoEntity getUserInfo() {
        return userInfo;
    }
}
