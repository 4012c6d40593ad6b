/*
 * Shows a user's profile page: header images, name, counts, follow state and badges on top, and
 * six tabbed child lists below. newInstance packs the viewed user id, both profiles and a level
 * into arguments. initViews reads them back, builds the tabs, applies the level badge and renders
 * the profile through userInfo(). Edit actions from the popup open editor screens or ask the host
 * activity to pick images. Edited text comes back as a CHANGE_NICK_NAME event, is written into the
 * held profile and sent to the server by update(). Pull-to-refresh is allowed only while the app
 * bar is fully expanded and reloads whichever tab is selected.
 */
package com.cn.nordabex.moudle.usercenter.profile;

import android.Manifest;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.helper.PtrViewBinder;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.listener.PermissionListener;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.AppBarStateChangeListener;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser;
import com.cn.nordabex.databinding.UserCenterBinding;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.community.ReleaseCommunityActivity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.mine.ChangeNickNameActivity;
import com.cn.nordabex.moudle.mine.EditMineDescActivity;
import com.cn.nordabex.moudle.mine.MyAuthActivity;
import com.cn.nordabex.moudle.pop.UserEditPopup;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;
import com.cn.nordabex.moudle.usercenter.ReleaseRecordActivity;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements CustomClickListener for clicks routed through the data binding, and PtrHandler so the
 * pull-to-refresh layout asks this fragment whether it may refresh and what to reload.
 */
public class UserCenterFragment2 extends BaseFragment implements CustomClickListener, PtrHandler {

    /**
     * Profile being viewed, set once from the arguments in initViews. The follow response is
     * rendered but never stored here, so update() and the header image preview use the
     * argument-supplied values.
     */
    UserInfoEntity userInfo;
    /**
     * Id of the profile owner, passed to the child fragments and the follow request, and compared
     * with the signed-in user's id to choose which buttons to show.
     */
    private String userId;

    /**
     * Edit menu anchored to the app bar; each of its callbacks hides it before leaving the screen.
     */
    UserEditPopup popWindow;
    private TabPagerAdapter pagerAdapter;
    /**
     * Child pages in tab order. The same index is used in titles and in onRefreshBegin, so all
     * three must change together.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    WorkerFragment worksFragment;//作品
    UserDescFragment descFragment;//简介
    OtherArticleFragment dynamicFragment;//动态
    SalingFragment saleFragment;//出售
    OtherWorkFragment collectFragment;//收藏
    UserRecordFragment recordFragment;//记录
    PtrViewBinder ptrHelper;
    /**
     * Starts false, so pull-to-refresh is refused until the app bar listener reports EXPANDED.
     */
    private boolean appBarExpanded = false;
    /**
     * Index of the selected tab, updated by the pager listener and read by onRefreshBegin.
     */
    private int currentPage = 0;
    /**
     * Membership level from the arguments; it only picks the badge in initViews.
     */
    private int level;
    /**
     * Chooses which profile field a CHANGE_NICK_NAME event overwrites (0 nickname, 1 real name, 2
     * address, 3 email). In this code only editNickName assigns it, to 0, and 0 is also the
     * default.
     */
    private int editType;
    /**
     * Signed-in user's own profile; the nickname and intro editors start from its values.
     */
    UserInfoEntity myUserInfo;

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container, savedInstanceState);
    }

    /**
     * Only the arguments are set here. The fields are read back in initViews, so a fragment built
     * without this factory has no arguments to read.
     */
    public static UserCenterFragment2 newInstance(String userId, UserInfoEntity userInfo, UserInfoEntity myUserInfo, int level) {
        Bundle bundle = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        bundle.putString("userId", userId);
        bundle.putInt("level", level);
        bundle.putSerializable("userInfo", userInfo);
        bundle.putSerializable("myUserInfo", myUserInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates the layout only when no binding exists yet, so a later view creation reuses the
     * same binding and root view.
     */
    protected UserCenterBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((UserCenterBinding) data).getRoot();
        return (UserCenterBinding) data;
    }

    @Override
    protected void getData() {

    }


    /**
     * 关注或取消关注用户
     */
    private void followUser() {
        // Guests are sent to the login screen and no request is made.
        if (!isLogin) {
            LoginActivity.start(activity);
            return;
        }
        // Levels below 2 are not allowed to follow. The dialog's positive button opens the
        // membership screen; cancelling does nothing.
        if (UserManager.getInstence(activity).getLevel() < 2) {
            AlertDialogUtil.show(activity, "只有会员权限才能关注\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        MyAuthActivity.start(activity);
                    }
                }
            });
            return;
        }
        // bindToLifecycle ties the request to the fragment's lifecycle. The returned profile is
        // drawn through userInfo(), which refreshes the follow button text and selected state.
        ApiClient.getInstance().attentionUser(userId)
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity userInfo) {
                        userInfo(userInfo, myUserInfo);
                    }

                    @Override
                    public void _onError(String msf) {
                        // Shows the error text passed in by SimpleSubscriber.
                        showToast(msf);
                    }

                });
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        ((UserCenterBinding)data).rlayoutOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UserCenterBinding) data).llayoutAllVip.setVisibility(View.VISIBLE);
                ((UserCenterBinding) data).rlayoutOpenVip.setVisibility(View.GONE);
            }
        });
        ((UserCenterBinding) data).appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only EXPANDED enables refresh; collapsed and every in-between state disable it,
                // so a pull mid-scroll does not start a refresh.
                if (state == State.EXPANDED) {
                    appBarExpanded = true;
                } else if (state == State.COLLAPSED) {
                    appBarExpanded = false;
                } else {
                    appBarExpanded = false;
                }
            }
        });
        // The popup needs a view to anchor to, so it is created here with the app bar.
        popWindow = new UserEditPopup(((UserCenterBinding) data).appBar, activity);
        // Hides the edit button on the user's own profile and shows it otherwise. initViews sets
        // the same button by the opposite rule, so whichever of the two runs later decides what is
        // shown.
        if (UserManager.getInstence(activity).isLogin()) {
            if (UserManager.getInstence(activity).getUserId().equals(userId)) {
                ((UserCenterBinding) data).rtvEdit.setVisibility(View.GONE);
            } else {
                ((UserCenterBinding) data).rtvEdit.setVisibility(View.VISIBLE);
            }
        } else {
            ((UserCenterBinding) data).rtvEdit.setVisibility(View.VISIBLE);
        }

        ((UserCenterBinding) data).rtvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.display();
            }
        });
        popWindow.setUserClick(new UserEditPopup.UserEditListener() {
            @Override
            public void editNickName() {
                // Set before the editor opens so the CHANGE_NICK_NAME reply is written into
                // nickname.
                editType = 0;
                popWindow.hidden();
                // The editor is seeded with the signed-in user's nickname, not the viewed
                // profile's.
                ChangeNickNameActivity.start(activity, myUserInfo.nickname, 0);
            }

            @Override
            public void editHeaderImg() {
                // Camera and storage permissions are granted before image picking starts. The host
                // must be an OtherUserCenterActivity, otherwise the cast in the success branch
                // throws ClassCastException.
                BaseActivty.requestPresmision(new PermissionListener() {
                    @Override
                    public void permissionSuccess() {
                        popWindow.hidden();
                        ((OtherUserCenterActivity)activity).showAction(1);
                    }

                    @Override
                    public void permissionDenied(List<String> denyPermissions) {
                        // On denial the popup stays open and only a toast is shown.
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }

                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            @Override
            public void editDesc() {
                popWindow.hidden();
                // Opens the intro editor with the signed-in user's current intro.
                EditMineDescActivity.start(activity, myUserInfo.intro, 0);
            }

            @Override
            public void editCoverImg() {
                BaseActivty.requestPresmision(new PermissionListener() {
                    @Override
                    public void permissionSuccess() {
                        // showAction(0) is used for the cover image here and showAction(1) for the
                        // header image above.
                        popWindow.hidden();
                        ((OtherUserCenterActivity)activity).showAction(0);
                    }

                    @Override
                    public void permissionDenied(List<String> denyPermissions) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                    }

                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            @Override
            public void userReleaseWork() {
                // Publishing a work uses the same gating as following: guests log in first, and
                // levels below 2 get the upgrade dialog.
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                } else if (UserManager.getInstence(activity).getLevel() < 2) {
                    AlertDialogUtil.show(activity, "只有会员权限才能发布作品\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                MyAuthActivity.start(activity);
                            }
                        }
                    });
                } else {
                    popWindow.hidden();
                    // The popup is hidden only when publishing actually starts, so it stays open
                    // behind the login screen or the dialog.
                    ReleaseWorkerActivity.start(activity, 0, "");
                }
            }

            @Override
            public void userReleaseDonmic() {
                // Publishing an article uses the same login and level checks as publishing a work.
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                } else if (UserManager.getInstence(activity).getLevel() < 2) {
                    AlertDialogUtil.show(activity, "只有会员权限才能发布文章\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                MyAuthActivity.start(activity);
                            }
                        }
                    });
                } else {
                    popWindow.hidden();
                    ReleaseCommunityActivity.start(activity, 1);
                }
            }

            @Override
            public void userReleaseRecord() {
                // Releasing a record has no login or level check.
                popWindow.hidden();
                ReleaseRecordActivity.start(activity);
            }
        });
    }

    /**
     * Receives edited text on the main thread and writes it into the viewed profile field chosen
     * by editType. With editType 0 and the text "Ann", nickname becomes "Ann" and update() is
     * called. Any other editType value still triggers update() with nothing changed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_NICK_NAME")
    public void nickName(String nickname) {
        if (editType == 0) {
            getUserInfo().nickname = nickname;
        } else if (editType == 1) {
            getUserInfo().real_name = nickname;
        } else if (editType == 2) {
            getUserInfo().detailed_address = nickname;
        } else if (editType == 3) {
            getUserInfo().email = nickname;
        }
        update();
    }

    /**
     * Sends every field of the held profile, with sex and the baidu flag as strings, so unedited
     * fields are resent unchanged. The server's reply object is not read. Errors are ignored
     * silently.
     */
    public void update() {
        ApiClient.getInstance().updateUserInfo(getUserInfo().header_image, getUserInfo().nickname, String.valueOf(getUserInfo().sex),
                getUserInfo().birthday, getUserInfo().education,
                getUserInfo().city,
                getUserInfo().email,
                getUserInfo().cover_image,
                getUserInfo().intro,
                getUserInfo().real_name,
                getUserInfo().detailed_address,
                getUserInfo().association,
                String.valueOf(getUserInfo().baidu))
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                                   @Override
                                   public void _onNext(UserInfoEntity userInfoEntity) {
                                       // Tells other screens the nickname was saved, passing the
                                       // locally held value rather than one from the reply.
                                       EventBus.getDefault().post(getUserInfo().nickname, "CHANGE_NICK_NAME_SUC");
                                       // Same name rule as userInfo(): with editType 1 a non-empty
                                       // association is shown instead of the nickname.
                                       if (editType == 1) {
                                           if (TextUtils.isEmpty(getUserInfo().association)) {
                                               ((UserCenterBinding) data).tvName.setText(getUserInfo().nickname);
                                           } else {
                                               ((UserCenterBinding) data).tvName.setText(getUserInfo().association);
                                           }
                                       } else {
                                           ((UserCenterBinding) data).tvName.setText(getUserInfo().nickname);
                                       }
                                   }

                                   @Override
                                   public void _onError(String msg) {

                                   }
                               }

                );
    }

    /**
     * Returns the field as is; it is null until initViews has read the arguments.
     */
    public UserInfoEntity getUserInfo() {
        return userInfo;
    }


    @Override
    protected void initViews() {
        // Must be read before the child fragments are built, because most of them take userId.
        userId = getArguments().getString("userId");
        // Own profile shows edit and hides follow; another user's profile, or any profile when
        // signed out, shows follow and hides edit.
        if (UserManager.getInstence(activity).isLogin()) {
            if (UserManager.getInstence(activity).getUserId().equals(userId)) {
                ((UserCenterBinding) data).rtvEdit.setVisibility(View.VISIBLE);
                ((UserCenterBinding) data).rtvAttention.setVisibility(View.GONE);
            } else {
                ((UserCenterBinding) data).rtvEdit.setVisibility(View.GONE);
                ((UserCenterBinding) data).rtvAttention.setVisibility(View.VISIBLE);
            }
        } else {
            ((UserCenterBinding) data).rtvEdit.setVisibility(View.GONE);
            ((UserCenterBinding) data).rtvAttention.setVisibility(View.VISIBLE);
        }
        // Tab order: works, intro, articles, records, favourites, for sale. Indices 0 to 5 here
        // match the fragments added below and the cases in onRefreshBegin.
        titles.add("作品");
        titles.add("简介");
        titles.add("动态");
        titles.add("记录");
        titles.add("收藏");
        titles.add("出售");

        worksFragment = WorkerFragment.newInstance(0, userId);
        fragments.add(worksFragment);
        // Starts with empty text; userInfo() fills it through setDesc, so this must exist before
        // userInfo() is first called.
        descFragment = UserDescFragment.newInstance("");
        fragments.add(descFragment);
        dynamicFragment = OtherArticleFragment.newInstance(0, 0, userId);
        fragments.add(dynamicFragment);
        recordFragment = UserRecordFragment.newInstance(userId);
        fragments.add(recordFragment);
        collectFragment = OtherWorkFragment.newInstance(0, userId);
        fragments.add(collectFragment);
        saleFragment = SalingFragment.newInstance(1, 0, userId);
        fragments.add(saleFragment);
        // The adapter takes the child fragment manager because these pages are nested inside this
        // fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        ((UserCenterBinding) data).vpChooseType.setAdapter(pagerAdapter);
        ((UserCenterBinding) data).tabLayoutType.setViewPager(((UserCenterBinding) data).vpChooseType);

        ((UserCenterBinding) data).vpChooseType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected index is tracked; scroll callbacks are left empty.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ptrHelper = new PtrViewBinder(((UserCenterBinding) data).getRoot());
        // Registers this fragment as the PtrHandler, so checkCanDoRefresh and onRefreshBegin below
        // drive the pull-to-refresh layout.
        ptrHelper.initPTR(this, new PtrClassicDefaultHeader(activity));

        ((UserCenterBinding) data).setHandleClick(this);

        // Both profiles are read after the tabs exist because userInfo() calls descFragment. A
        // null userInfo argument makes userInfo() throw NullPointerException on its first field
        // read.
        userInfo = (UserInfoEntity) getArguments().getSerializable("userInfo");

        myUserInfo = (UserInfoEntity) getArguments().getSerializable("myUserInfo");
        userInfo(userInfo, myUserInfo);

        // Missing level defaults to 0, the unverified case. A value with no case, such as 8,
        // leaves the badge views as the layout set them. Example: level 3 sets both badge images
        // to new_vip and the label to "VIP".
        level = getArguments().getInt("level", 0);
        switch (level) {
            case 10:
                ((UserCenterBinding) data).ivVipLevel.setImageResource(R.drawable.new_yishu);
                ((UserCenterBinding) data).ivVipName.setImageResource(R.drawable.new_yishu);
                ((UserCenterBinding) data).tvVip.setText("儿童艺术家");
                break;
            case 0:
            case 1:
            case 7:
                ((UserCenterBinding) data).ivVipLevel.setImageResource(0);
                ((UserCenterBinding) data).ivVipName.setImageResource(0);
                ((UserCenterBinding) data).tvVip.setText("未认证");
                break;
            case 2:
                ((UserCenterBinding) data).ivVipLevel.setImageResource(R.drawable.new_normal_vip);
                ((UserCenterBinding) data).tvVip.setText("普通会员");
                ((UserCenterBinding) data).ivVipName.setImageResource(R.drawable.new_normal_vip);

                break;
            case 3:
                ((UserCenterBinding) data).ivVipLevel.setImageResource(R.drawable.new_vip);
                ((UserCenterBinding) data).ivVipName.setImageResource(R.drawable.new_vip);
                ((UserCenterBinding) data).tvVip.setText("VIP");
                break;
            case 4:
                ((UserCenterBinding) data).tvVip.setText("艺术家");
                ((UserCenterBinding) data).ivVipLevel.setImageResource(R.drawable.new_yishu);
                ((UserCenterBinding) data).ivVipName.setImageResource(R.drawable.new_yishu);
                break;
            case 5:
                ((UserCenterBinding) data).ivVipLevel.setImageResource(R.drawable.new_mingjia);
                ((UserCenterBinding) data).tvVip.setText("名家");
                ((UserCenterBinding) data).ivVipName.setImageResource(R.drawable.new_mingjia);
                break;
            case 6:
                ((UserCenterBinding) data).tvVip.setText("机构");
                ((UserCenterBinding) data).ivVipLevel.setImageResource(R.drawable.new_jigou);
                ((UserCenterBinding) data).ivVipName.setImageResource(R.drawable.new_jigou);
                break;
        }

        ((UserCenterBinding) data).rtvAttention.setOnClickListener(v -> followUser());
    }

    @Override
    public void onCustomClick(View v) {
        // Only the header image is handled. It opens a single-image browser for
        // userInfo.header_image, using ivBack as the source view and starting at index 0.
        if (v.getId() == R.id.iv_header_img) {
            ImageBrowser browser = new ImageBrowser(activity);
            browser.setIndicatorStyle(2);
            browser.setSaveTextMargin(0, 0, 0, 5000);
            browser.addImageView(((UserCenterBinding) data).ivBack, userInfo.header_image);
            browser.startPreActivity(0);
        }
    }

    /**
     * Draws a profile into the header. It is called once with the argument profile and again with
     * each follow response, so it must stay repeatable. It reads myUserInfo through no path here.
     */
    public void userInfo(UserInfoEntity userInfo, UserInfoEntity myUserInfo) {
        ImageLoader.loadRoundImg(userInfo.header_image, ((UserCenterBinding) data).ivBack);
        ImageLoader.loadRectImg(userInfo.cover_image, ((UserCenterBinding) data).ivCover);
        // The association replaces the nickname only when editType is 1 and the association is
        // non-empty; otherwise the nickname is shown.
        if (editType == 1) {
            if (TextUtils.isEmpty(userInfo.association)) {
                ((UserCenterBinding) data).tvName.setText(userInfo.nickname);
            } else {
                ((UserCenterBinding) data).tvName.setText(userInfo.association);
            }
        } else {
            ((UserCenterBinding) data).tvName.setText(userInfo.nickname);
        }
        // descFragment must already be created; initViews builds it before the first call.
        descFragment.setDesc(userInfo.intro);

        ((UserCenterBinding) data).tvWorkNum.setText(userInfo.works + "");
        ((UserCenterBinding) data).tvProvince.setText(userInfo.pv + "");
        ((UserCenterBinding) data).tvFansNum.setText(userInfo.getFans());

        // is_listen 1 means already followed; any other value shows the follow prompt.
        if (userInfo.is_listen == 1) {
            ((UserCenterBinding) data).rtvAttention.setSelected(true);
            ((UserCenterBinding) data).rtvAttention.setText("已关注");
        } else {
            ((UserCenterBinding) data).rtvAttention.setText("+ 关注");
            ((UserCenterBinding) data).rtvAttention.setSelected(false);
        }
        // A baidu value of 0 hides all three related views and shows the unverified label; any
        // non-zero value shows them and the verified label.
        if (userInfo.baidu == 0) {
            ((UserCenterBinding) data).ivBaidu.setVisibility(View.GONE);
            ((UserCenterBinding) data).llayoutBaiduVip.setVisibility(View.GONE);
            ((UserCenterBinding) data).ivBaiduName.setVisibility(View.GONE);
            ((UserCenterBinding) data).tvIsRen.setText("未认证");
        } else {
            ((UserCenterBinding) data).tvIsRen.setText("已认证");
            ((UserCenterBinding) data).llayoutBaiduVip.setVisibility(View.VISIBLE);
            ((UserCenterBinding) data).ivBaiduName.setVisibility(View.VISIBLE);
            ((UserCenterBinding) data).ivBaidu.setVisibility(View.VISIBLE);
        }

        // An empty or null association hides the association badges; otherwise its text is shown
        // as the label.
        if (TextUtils.isEmpty(userInfo.association)) {
            ((UserCenterBinding) data).tvMeiRen.setText("未认证");
            ((UserCenterBinding) data).llayoutMeiVip.setVisibility(View.GONE);
            ((UserCenterBinding) data).ivMei.setVisibility(View.GONE);
            ((UserCenterBinding) data).ivMeiName.setVisibility(View.GONE);
        } else {
            ((UserCenterBinding) data).ivMei.setVisibility(View.VISIBLE);
            ((UserCenterBinding) data).ivMeiName.setVisibility(View.VISIBLE);
            ((UserCenterBinding) data).tvMeiRen.setText(userInfo.association);
            ((UserCenterBinding) data).llayoutMeiVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Allows a pull only while the app bar is fully expanded; see the offset listener in initView.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return appBarExpanded;
    }

    /**
     * Ends the refresh animation on the main thread when REFRESH_COMPLETE is posted; the boolean
     * is not used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_COMPLETE")
    public void refreshComplete(boolean update) {
        ((UserCenterBinding) data).ptrLayout.refreshComplete();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reloads only the visible tab. The intro tab has nothing to reload, so its refresh is
        // closed at once. An index outside 0 to 5 does nothing and the refresh stays open.
        switch (currentPage) {
            case 0:
                worksFragment.refresh();
                break;
            case 1:
                ((UserCenterBinding) data).ptrLayout.refreshComplete();
                break;
            case 2:
                dynamicFragment.refresh();
                break;
            case 3:
                recordFragment.refresh();
                break;
            case 4:
                collectFragment.refresh();
                break;
            case 5:
                saleFragment.refresh();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_user_center;
    }
}
