/*
 * Renders a user's profile header and three tabs (works, intro, items for sale) from
 * UserInfoEntity objects passed in the arguments. The owner can edit the profile and a visitor can
 * follow the user. initViews builds the tabs, wires pull-to-refresh and renders the header through
 * userInfo(), which also renders the follow response. Edits go out through update(), which resends
 * the whole userInfo object. New nickname text arrives through the CHANGE_NICK_NAME event, a new
 * avatar through onActivityResult. Refresh runs only while the app bar is expanded and is
 * delegated to the visible tab.
 */
package com.cn.nordabex.moudle.usercenter.profile;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.helper.PtrViewBinder;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.base.view.PermissionCallback;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.AppBarStateChangeListener;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.CameraUtils;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.actionsheet.ActionSheet;
import com.cn.nordabex.baselib.widget.actionsheet.UIActionSheetView;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser;
import com.cn.nordabex.databinding.FragmentNormalUserCenterBinding;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class UserCenterFragment extends BaseFragment implements CustomClickListener, PtrHandler {

    /* fragments */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    /**
     * titles and fragments are filled in the same order, so index 0 is works, 1 is intro and 2 is
     * sales; onRefreshBegin switches on these same indices.
     */
    private final List<String> titles = new ArrayList<>();

    WorkerFragment worksFragment;
    UserDescFragment introFragment;
    SalingFragment salesFragment;

    PtrViewBinder ptrHelper;

    private String userId;

    /**
     * Set by the app bar state listener; true only in the fully expanded state, and read by
     * checkCanDoRefresh.
     */
    private boolean appBarExpanded = false;

    /**
     * Index of the selected tab, updated in onPageSelected; it starts at 0, the works tab.
     */
    private int currentPage = 0;

    private int level;

    UserEditPopup userPopup;
    /**
     * Chooses which profile field nickName() overwrites; editNickName sets it to 0, and userInfo()
     * and update() also read it to decide whether tvName shows association.
     */
    private int editType;

    /**
     * 拍照，相册
     */
    private String[] actionSheetItems = {"相机", "相册"};

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    /**
     * All four values travel in the arguments Bundle; both entities must be Serializable and are
     * read back in initViews, where userInfo() dereferences the first one.
     */
    public static UserCenterFragment newInstance(String userId, UserInfoEntity userInfo, UserInfoEntity myUserInfo, int level) {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        args.putString("userId", userId);
        args.putInt("level", level);
        args.putSerializable("userInfo", userInfo);
        args.putSerializable("myUserInfo", myUserInfo);
        fragment.setArguments(args);
        return fragment;
    }

    protected FragmentNormalUserCenterBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once; if the view is rebuilt, the existing binding is reused and rootView
        // is pointed at its root again.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        this.rootView = ((FragmentNormalUserCenterBinding) data).getRoot();
        return (FragmentNormalUserCenterBinding) data;
    }

    @Override
    protected void getData() {

    }

    /**
     * Follow action. A logged-out user is sent to login, and one whose stored level is below 2
     * gets a dialog whose positive button opens MyAuthActivity. Otherwise the follow request is
     * sent.
     */
    private void lazyLoad() {
        if (!isLogin) {
            LoginActivity.start(activity);
            return;
        }
        if (UserManager.getInstence(activity).getLevel() < 2) {
            AlertDialogUtil.show(activity, "只有会员权限才能关注\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        MyAuthActivity.start(activity);
                    }
                }
            });
            return;
        }
        ApiClient.getInstance().attentionUser(userId).compose(bindToLifecycle()).safeSubscribe(
                new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity simpleNumberEntity) {
                        // The server's entity re-renders the header, which flips the follow button
                        // through is_listen; the userInfo field itself keeps its old value.
                        userInfo(simpleNumberEntity, myUserInfo);
                    }

                    @Override
                    public void _onError(String ex) {
                        showToast(ex);
                    }
                });
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        ((FragmentNormalUserCenterBinding) data).rlayoutOpenVip.setOnClickListener(new View.OnClickListener() {
            // One-way toggle: the full VIP row is shown and the opener hidden, and nothing here
            // reverses it.
            @Override
            public void onClick(View view) {
                ((FragmentNormalUserCenterBinding) data).llayoutAllVip.setVisibility(View.VISIBLE);
                ((FragmentNormalUserCenterBinding) data).rlayoutOpenVip.setVisibility(View.GONE);
            }
        });
        ((FragmentNormalUserCenterBinding) data).appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only EXPANDED enables pull-to-refresh; collapsed and intermediate states both
                // disable it.
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    appBarExpanded = true;
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    appBarExpanded = false;
                } else {
                    //中间状态
                    appBarExpanded = false;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Read first because the child fragments created below take userId.
        userId = getArguments().getString("userId");

        /*作品*/
        titles.add("作品");

        /*简介*/
        titles.add("简介");

        /*出售*/
        titles.add("出售");

        /*作品*/
        worksFragment = WorkerFragment.newInstance(0, userId);
        fragments.add(worksFragment);

        /*用户简介*/
        introFragment = UserDescFragment.newInstance("");
        fragments.add(introFragment);

        /*出售*/
        salesFragment = SalingFragment.newInstance(1, 0, userId);
        fragments.add(salesFragment);


        // The adapter takes both lists in tab order; adding a tab means extending titles,
        // fragments and the onRefreshBegin switch together.
        pagerAdapter = new TabPagerAdapter(
                getChildFragmentManager(),
                fragments,
                titles);

        ((FragmentNormalUserCenterBinding) data).vpChooseType.setAdapter(pagerAdapter);

        //TabLayout
        ((FragmentNormalUserCenterBinding) data).tabLayout.setViewPager(((FragmentNormalUserCenterBinding) data).vpChooseType);

        ((FragmentNormalUserCenterBinding) data).vpChooseType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        ptrHelper = new PtrViewBinder(((FragmentNormalUserCenterBinding) data).getRoot());
        // This fragment is the PtrHandler, so checkCanDoRefresh and onRefreshBegin below decide
        // when a refresh may start and what it reloads.
        ptrHelper.initPTR(this, new PtrClassicDefaultHeader(activity));

        ((FragmentNormalUserCenterBinding) data).setHandleClick(this);

        userInfo = (UserInfoEntity) getArguments().getSerializable("userInfo");

        myUserInfo = (UserInfoEntity) getArguments().getSerializable("myUserInfo");
        // introFragment must already exist at this point because userInfo() calls setDesc on it.
        userInfo(userInfo, myUserInfo);


        // Owner view: when the logged-in user's id equals the shown userId, the edit button
        // replaces the follow button; otherwise, including when logged out, only the follow button
        // is shown.
        if (UserManager.getInstence(activity).isLogin() && UserManager.getInstence(activity).getUserId().equals(userId)) {
            ((FragmentNormalUserCenterBinding) data).rtvEdit.setVisibility(View.VISIBLE);
            ((FragmentNormalUserCenterBinding) data).rtvAttention.setVisibility(View.GONE);
        } else {
            ((FragmentNormalUserCenterBinding) data).rtvAttention.setVisibility(View.VISIBLE);
            ((FragmentNormalUserCenterBinding) data).rtvEdit.setVisibility(View.GONE);
        }

        // level defaults to 0 when absent. Example: level 3 shows the "VIP" label with new_vip on
        // both icon views; 0, 1 and 7 clear both icons with resource 0; 4 and 10 share one icon
        // but differ in label. Any other value leaves the views as laid out.
        level = getArguments().getInt("level", 0);
        switch (level) {
            case 0:
            case 1:
            case 7:
                ((FragmentNormalUserCenterBinding) data).tvVip.setText("未认证");
                ((FragmentNormalUserCenterBinding) data).rightIcon.setImageResource(0);
                ((FragmentNormalUserCenterBinding) data).vipLevelIcon.setImageResource(0);
                break;
            case 2:
                ((FragmentNormalUserCenterBinding) data).tvVip.setText("普通会员");
                ((FragmentNormalUserCenterBinding) data).rightIcon.setImageResource(R.drawable.new_normal_vip);
                ((FragmentNormalUserCenterBinding) data).vipLevelIcon.setImageResource(R.drawable.new_normal_vip);
                break;
            case 3:
                ((FragmentNormalUserCenterBinding) data).tvVip.setText("VIP");
                ((FragmentNormalUserCenterBinding) data).rightIcon.setImageResource(R.drawable.new_vip);
                ((FragmentNormalUserCenterBinding) data).vipLevelIcon.setImageResource(R.drawable.new_vip);
                break;
            case 10:
                ((FragmentNormalUserCenterBinding) data).tvVip.setText("儿童艺术家");
                ((FragmentNormalUserCenterBinding) data).rightIcon.setImageResource(R.drawable.new_yishu);
                ((FragmentNormalUserCenterBinding) data).vipLevelIcon.setImageResource(R.drawable.new_yishu);
                break;
            case 4:
                ((FragmentNormalUserCenterBinding) data).tvVip.setText("艺术家");
                ((FragmentNormalUserCenterBinding) data).rightIcon.setImageResource(R.drawable.new_yishu);
                ((FragmentNormalUserCenterBinding) data).vipLevelIcon.setImageResource(R.drawable.new_yishu);
                break;

            case 5:
                ((FragmentNormalUserCenterBinding) data).tvVip.setText("名家");
                ((FragmentNormalUserCenterBinding) data).rightIcon.setImageResource(R.drawable.new_mingjia);
                ((FragmentNormalUserCenterBinding) data).vipLevelIcon.setImageResource(R.drawable.new_mingjia);
                break;
            case 6:
                ((FragmentNormalUserCenterBinding) data).tvVip.setText("机构");
                ((FragmentNormalUserCenterBinding) data).rightIcon.setImageResource(R.drawable.new_jigou);
                ((FragmentNormalUserCenterBinding) data).vipLevelIcon.setImageResource(R.drawable.new_jigou);
                break;
        }

        // The popup is anchored to the app bar; each handler in the listener below hides it before
        // navigating, except when a login or level check stops the action.
        userPopup = new UserEditPopup(((FragmentNormalUserCenterBinding) data).appBar, activity);
        ((FragmentNormalUserCenterBinding) data).rtvAttention.setOnClickListener(view -> lazyLoad());

        ((FragmentNormalUserCenterBinding) data).rtvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userPopup.display();
            }
        });

        userPopup.setUserClick(new UserEditPopup.UserEditListener() {
            @Override
            public void editNickName() {
                // Marks the pending edit as the nickname, so the CHANGE_NICK_NAME event writes
                // into nickname.
                editType = 0;
                userPopup.hidden();
                ChangeNickNameActivity.start(activity, myUserInfo.nickname, 0);
            }

            @Override
            public void editHeaderImg() {
                // Camera and storage permissions are requested together. On success, showAction(1)
                // is called on the host activity, so this path needs the fragment to sit in
                // OtherUserCenterActivity, or the cast throws ClassCastException.
                BaseActivty.requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {

                        userPopup.hidden();

                        ((OtherUserCenterActivity) activity).showAction(1);
                    }

                    @Override
                    public void permissionDenied(List<String> perssions) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                        return;
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            @Override
            public void editDesc() {
                userPopup.hidden();
                EditMineDescActivity.start(activity, myUserInfo.intro, 0);
            }

            @Override
            public void editCoverImg() {
                // Unlike the avatar path, the popup closes before the permission request;
                // showAction(0) on the host activity handles the cover, with the same cast
                // requirement.
                userPopup.hidden();

                BaseActivty.requestPresmision(new PermissionCallback() {
                    @Override
                    public void permissionSuccess() {

                        ((OtherUserCenterActivity) activity).showAction(0);
                    }

                    @Override
                    public void permissionDenied(List<String> perssions) {
                        ToastUtil.show("权限被拒绝了，无法拍照或读取照片");
                        return;
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            @Override
            public void userReleaseWork() {
                // Same gate as following: login first, then level 2 or above; the popup stays open
                // when either check fails.
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                if (UserManager.getInstence(activity).getLevel() < 2) {
                    AlertDialogUtil.show(activity, "只有会员权限才能发布作品\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                MyAuthActivity.start(activity);
                            }

                        }
                    });
                    return;
                }
                userPopup.hidden();
                ReleaseWorkerActivity.start(activity, 0, "");
            }

            @Override
            public void userReleaseDonmic() {
                // Mirrors userReleaseWork, with its own prompt, but opens ReleaseCommunityActivity
                // with 1.
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                if (UserManager.getInstence(activity).getLevel() < 2) {
                    AlertDialogUtil.show(activity, "只有会员权限才能发布文章\n是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                MyAuthActivity.start(activity);
                            }

                        }
                    });
                    return;
                }
                userPopup.hidden();
                ReleaseCommunityActivity.start(activity, 1);
            }

            @Override
            public void userReleaseRecord() {
                userPopup.hidden();
                ReleaseRecordActivity.start(activity);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_user_center;
    }

    /**
     * The chosen index follows actionSheetItems: 0 opens the camera, 1 the single-image gallery,
     * and any other index does nothing.
     */
    public void showAction() {
        ActionSheet.show(activity
                , actionSheetItems, new UIActionSheetView.ActionSheetItemListener() {
                    @Override
                    public void onClick(int index) {
                        switch (index) {
                            case 0:
                                CameraUtils.openCamera(activity);
                                break;
                            case 1:
                                CameraUtils.openGallerySingle(activity);
                                break;
                        }
                    }
                });
    }


    /**
     * 增加頭像
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188：图片选择返回
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Only the first selected item is used, and its compressed path, not the original one,
            // is uploaded.
            List<LocalMedia> originalMedias = PictureSelector.obtainMultipleResult(data);
            String path = originalMedias.get(0).getCompressPath();
            uploadHeadImg(path);
        }
    }

    /**
     * Uploads the file, stores the returned path in header_image, then calls update() so the saved
     * profile points at the new image; with no userInfo the path is dropped.
     */
    public void uploadHeadImg(final String imgFilePath) {
        ApiClient.getInstance().uploadImage(imgFilePath)
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<SimpleStringEntity>() {
                    @Override
                    public void _onNext(SimpleStringEntity simpleStringEntity) {
                        if (getUserInfo() != null) {
                            getUserInfo().header_image = simpleStringEntity.path;
                            update();
                        }


                    }
                });

    }

    /**
     * 昵称修改
     *
     * @param nickName
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_NICK_NAME")
    public void nickName(String nickName) {
        // Example: with editType 2 the text goes into detailed_address. In every case update()
        // then resends the full profile, so a value outside 0–3 changes nothing locally but still
        // sends the request.
        if (editType == 0) {
            getUserInfo().nickname = nickName;
        } else if (editType == 1) {
            getUserInfo().real_name = nickName;
        } else if (editType == 2) {
            getUserInfo().detailed_address = nickName;
        } else if (editType == 3) {
            getUserInfo().email = nickName;
        }
        update();
    }


    UserInfoEntity userInfo, myUserInfo;

    /**
     * 修改用户信息
     */
    public void update() {
        // Every field is sent on each update, with sex and baidu turned into strings by
        // concatenation, so one edit also resends all other fields as they are held in userInfo.
        ApiClient.getInstance().updateUserInfo(getUserInfo().header_image, getUserInfo().nickname, getUserInfo().sex + "", getUserInfo().birthday,
                getUserInfo().education, getUserInfo().city, getUserInfo().email, getUserInfo().cover_image, getUserInfo().intro, getUserInfo().real_name, getUserInfo().detailed_address, getUserInfo().association, getUserInfo().baidu + "")
                .compose(bindToLifecycle())
                .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                    @Override
                    public void _onNext(UserInfoEntity info) {
                        // Broadcasts the nickname from the local userInfo, not from the response,
                        // under CHANGE_NICK_NAME_SUC.
                        EventBus.getDefault().post(getUserInfo().nickname, "CHANGE_NICK_NAME_SUC");
                        // tvName shows association instead of nickname only when editType is 1 and
                        // association is non-empty, the same rule userInfo() applies.
                        if (editType == 1) {
                            if (TextUtils.isEmpty(getUserInfo().association)){
                                ((FragmentNormalUserCenterBinding) data).tvName.setText(getUserInfo().nickname);
                            }else {
                                ((FragmentNormalUserCenterBinding) data).tvName.setText(getUserInfo().association);
                            }

                        } else {
                            ((FragmentNormalUserCenterBinding) data).tvName.setText(getUserInfo().nickname);
                        }

                    }

                    @Override
                    public void _onError(String errorMsg) {

                    }
                });
    }

    /**
     * Returns the entity read from the arguments; the follow response passed to userInfo() does
     * not replace it, so edits start from the argument copy.
     */
    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    @Override
    public void onCustomClick(View view) {
        // Only the header image id is handled; other clicks routed here are ignored.
        if (view.getId() == R.id.iv_header_img) {
            ImageBrowser imageBrowser = new ImageBrowser(activity);
            //设置指示条类型
            imageBrowser.setIndicatorStyle(2);
            //设置指示条边距
            imageBrowser.setSaveTextMargin(0, 0, 0, 5000);
            // leftIcon is the source view for the preview and header_image its only image, so the
            // browser starts at index 0.
            imageBrowser.addImageView(((FragmentNormalUserCenterBinding) data).leftIcon, userInfo.header_image);
            //参数 : 起始位置.
            imageBrowser.startPreActivity(0);
        }
    }

    /**
     * 用户资料获取
     */
    public void userInfo(UserInfoEntity userInfo, UserInfoEntity myUserInfo) {

        ImageLoader.loadRoundImg(userInfo.header_image, ((FragmentNormalUserCenterBinding) data).leftIcon);


        if (editType == 1) {
            if (TextUtils.isEmpty(userInfo.association)) {
                ((FragmentNormalUserCenterBinding) data).tvName.setText(userInfo.nickname);
            } else {
                ((FragmentNormalUserCenterBinding) data).tvName.setText(userInfo.association);
            }
        } else {
            ((FragmentNormalUserCenterBinding) data).tvName.setText(userInfo.nickname);
        }

        introFragment.setDesc(userInfo.intro);
        ((FragmentNormalUserCenterBinding) data).tvWorkNum.setText(userInfo.works + "件作品");
        ((FragmentNormalUserCenterBinding) data).tvProvince.setText(userInfo.pv + "人已访问");
        ((FragmentNormalUserCenterBinding) data).tvLikes.setText(userInfo.getFans() + "关注");

        // is_listen equal to 1 means the user is already followed: the button is selected and
        // relabelled. Any other value shows the follow label.
        if (userInfo.is_listen == 1) {
            ((FragmentNormalUserCenterBinding) data).rtvAttention.setSelected(true);
            ((FragmentNormalUserCenterBinding) data).rtvAttention.setText("已关注");
        } else {
            ((FragmentNormalUserCenterBinding) data).rtvAttention.setText("+ 关注");
            ((FragmentNormalUserCenterBinding) data).rtvAttention.setSelected(false);
        }

        // baidu 0 hides both the badge icon and its row; any non-zero value shows them.
        if (userInfo.baidu == 0) {
            ((FragmentNormalUserCenterBinding) data).baiduIcon.setVisibility(View.GONE);
            ((FragmentNormalUserCenterBinding) data).llayoutBaiduVip.setVisibility(View.GONE);
            ((FragmentNormalUserCenterBinding) data).tvIsRen.setText("未认证");
        } else {
            ((FragmentNormalUserCenterBinding) data).tvIsRen.setText("已认证");
            ((FragmentNormalUserCenterBinding) data).llayoutBaiduVip.setVisibility(View.VISIBLE);
            ((FragmentNormalUserCenterBinding) data).baiduIcon.setVisibility(View.VISIBLE);
        }

        // A null or empty association hides the association row and icon; otherwise its text is
        // shown as the label.
        if (TextUtils.isEmpty(userInfo.association)) {

            ((FragmentNormalUserCenterBinding) data).tvMeiRen.setText("未认证");
            ((FragmentNormalUserCenterBinding) data).llayoutMeiVip.setVisibility(View.GONE);
            ((FragmentNormalUserCenterBinding) data).meiIcon.setVisibility(View.GONE);
        } else {
            ((FragmentNormalUserCenterBinding) data).meiIcon.setVisibility(View.VISIBLE);
            ((FragmentNormalUserCenterBinding) data).tvMeiRen.setText(userInfo.association);
            ((FragmentNormalUserCenterBinding) data).llayoutMeiVip.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A refresh may start only while the app bar is fully expanded, as recorded by the state
        // listener.
        return appBarExpanded;
    }


    /**
     * Closes the pull-to-refresh header whenever a REFRESH_COMPLETE event arrives, whatever the
     * boolean holds.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "REFRESH_COMPLETE")
    public void refreshComplete(boolean complete) {
        ((FragmentNormalUserCenterBinding) data).ptrLayout.refreshComplete();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Example: on tab 1 (intro) there is nothing to reload, so the header closes at once. Tabs
        // 0 and 2 ask their fragment to refresh, and the header stays open until refreshComplete
        // runs.
        switch (currentPage) {
            case 0:
                worksFragment.refresh();
                break;
            case 1:
                ((FragmentNormalUserCenterBinding) data).ptrLayout.refreshComplete();
                break;
            case 2:
                salesFragment.refresh();
                break;
        }
    }

}
