/*
 * Shows the user's own profile page: avatar, nickname, membership level, counters for orders,
 * services, works, money and points, and entry points to account screens. getData requests myInfo
 * when logged in and fills every view from the result, or fills zero placeholders when not. It
 * runs again on each onResume, on login changes and on new-message events. The last result is
 * cached in userInfo, which onCustomClick reads for the home, certification and diamond actions;
 * the layout calls onCustomClick through the bound click handler. showGuideView lays a hint
 * overlay over the activation view.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.guideview.Guide;
import com.cn.nordabex.baselib.widget.guideview.GuideBuilder;
import com.cn.nordabex.baselib.widget.guideview.GuideComponent;
import com.cn.nordabex.databinding.FragmentMineBinding;
import com.cn.nordabex.moudle.bean.AuditArtEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.main.OpenDiamodDealActivity;
import com.cn.nordabex.moudle.mine.ArtistCertificationActivity;
import com.cn.nordabex.moudle.mine.AuditStatusActivity;
import com.cn.nordabex.moudle.mine.BankManagerActivity;
import com.cn.nordabex.moudle.mine.MessageActivity;
import com.cn.nordabex.moudle.mine.MineAccountActivity;
import com.cn.nordabex.moudle.mine.MineProfileActivity;
import com.cn.nordabex.moudle.mine.MyAttentionListActivity;
import com.cn.nordabex.moudle.mine.MyAuthActivity;
import com.cn.nordabex.moudle.mine.MyMBListActivity;
import com.cn.nordabex.moudle.mine.set.InviteFriendActivity;
import com.cn.nordabex.moudle.mine.set.SettingActivity;
import com.cn.nordabex.moudle.order.MyOrderListActivity;
import com.cn.nordabex.moudle.order.MySaleOrderActivity;
import com.cn.nordabex.moudle.order.MySaleWorkActivity;
import com.cn.nordabex.moudle.order.MyServiceActivity;
import com.cn.nordabex.moudle.order.ShopCarActivity;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements CustomClickListener {

    long lastTapTime = 0;
    /**
     * Last successful myInfo result; it is null until the first response and stays as it was when
     * a request fails. Clicks that need it start a fetch and return instead of navigating.
     */
    UserInfoEntity userInfo;

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initBinding(inflater, container, savedInstanceState);
    }

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reuses a binding already held and sets this fragment as the layout's click handler, so bound
     * views route their clicks into onCustomClick.
     */
    protected FragmentMineBinding initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentMineBinding) data).getRoot();
        ((FragmentMineBinding) data).setHandleClick(this);
        return (FragmentMineBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        ((FragmentMineBinding) data).titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.start(activity);
            }
        }).setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message button checks login, the settings button does not.
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }

                MessageActivity.start(activity);
            }
        });
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void getData() {
        // Uses the inherited isLogin flag, while onCustomClick asks UserManager directly.
        if (isLogin) {
            // bindToLifecycle ties the subscription to the fragment's lifecycle, so a response
            // that arrives after it ends does not reach the views.
            ApiClient.getInstance().myInfo()
                    .compose(bindToLifecycle())
                    .safeSubscribe(new SimpleSubscriber<UserInfoEntity>() {
                        @Override
                        public void _onNext(UserInfoEntity userInfoEntity) {
                            // Caches the entity first so later clicks can use its id, level and
                            // diamond flag.
                            userInfo = userInfoEntity;
                            ImageLoader.loadRoundImg(userInfoEntity.header_image, ((FragmentMineBinding) data).ivHead);
                            // An is_keep of 0 hides the keep badge; any other value shows it.
                            if( userInfoEntity.is_keep == 0){
                                ((FragmentMineBinding) data).ivKeep.setVisibility(View.GONE);
                            }else{
                                ((FragmentMineBinding) data).ivKeep.setVisibility(View.VISIBLE);
                            }
                            //用户昵称
                            ((FragmentMineBinding) data).tvNickname.setText(userInfoEntity.nickname);
                            ((FragmentMineBinding) data).svInvite.setRightString(userInfoEntity.invite + "人已注册");
                            //卡包
                            ((FragmentMineBinding) data).tvCardCount.setText(userInfoEntity.card + "张");

                            //订单数量
                            ((FragmentMineBinding) data).tvOrdersCount.setText(userInfoEntity.orders_count + "件");
                            ((FragmentMineBinding) data).tvOrderSellCount.setText(userInfoEntity.ordersell_count + "件");
                            ((FragmentMineBinding) data).tvListensCount.setText(userInfoEntity.listens + "个");
                            ((FragmentMineBinding) data).tvServiceCount.setText(userInfoEntity.service_count + "次");
                            ((FragmentMineBinding) data).tvShoppingCount.setText(userInfoEntity.shopping_count + "件");

                            //表格
                            ((FragmentMineBinding) data).tvMoneyScore.setText(userInfoEntity.money + "元   " + userInfoEntity.score + "积分");

                            ((FragmentMineBinding) data).tvWorksCount.setText(userInfoEntity.works + "件");
                            ((FragmentMineBinding) data).tvServiceCount.setText(userInfoEntity.service_count + "次");

                            ((FragmentMineBinding) data).tvActivityCount.setText(userInfoEntity.activityuser_count + "次");

                            // A diamond of 0 labels the button as not yet opened (确认开通); any
                            // non-zero value labels it opened (已开通).
                            if (userInfoEntity.diamond == 0) {
                                ((FragmentMineBinding) data).tvOpenDiamond.setText("确认开通");
                            }else {
                                ((FragmentMineBinding) data).tvOpenDiamond.setText("已开通");
                            }

                            // Levels 2 through 10 each map to one member label, for example 4 to
                            // 艺术家会员; every other value, including 0 and 1, shows 未认证.
                            switch (userInfoEntity.level) {
                                case 2:
                                    ((FragmentMineBinding) data).tvLevel.setText("普通会员");
                                    break;
                                case 3:
                                    ((FragmentMineBinding) data).tvLevel.setText("VIP会员");
                                    break;
                                case 4:
                                    ((FragmentMineBinding) data).tvLevel.setText("艺术家会员");
                                    break;
                                case 5:
                                    ((FragmentMineBinding) data).tvLevel.setText("名家会员");
                                    break;
                                case 6:
                                    ((FragmentMineBinding) data).tvLevel.setText("机构会员");
                                    break;
                                case 7:
                                    ((FragmentMineBinding) data).tvLevel.setText("课程讲师");
                                    break;
                                case 8:
                                    ((FragmentMineBinding) data).tvLevel.setText("后台商家");
                                    break;
                                case 9:
                                    ((FragmentMineBinding) data).tvLevel.setText("儿童机构");
                                    break;
                                case 10:
                                    ((FragmentMineBinding) data).tvLevel.setText("儿童艺术家");
                                    break;
                                default:
                                    ((FragmentMineBinding) data).tvLevel.setText("未认证");
                                    break;
                            }

                        }

                        // Errors are swallowed, so the views keep whatever they showed before the
                        // failed request.
                        @Override
                        public void _onError(String msg) {

                        }
                    });
        } else {
            // Logged out, every counter is set to zero and the level label is cleared; the keep
            // badge and the diamond label are left as they were.
            ImageLoader.loadRoundImg("", ((FragmentMineBinding) data).ivHead);
            ((FragmentMineBinding) data).tvNickname.setText("未登录");
            ((FragmentMineBinding) data).svInvite.setRightString( "0人已注册");
            //卡包
            ((FragmentMineBinding) data).tvCardCount.setText( "0张");

            //订单数量
            ((FragmentMineBinding) data).tvOrdersCount.setText("0件");
            ((FragmentMineBinding) data).tvOrderSellCount.setText( "0件");
            ((FragmentMineBinding) data).tvListensCount.setText("0个");
            ((FragmentMineBinding) data).tvServiceCount.setText("0次");
            ((FragmentMineBinding) data).tvShoppingCount.setText( "0件");

            //表格
            ((FragmentMineBinding) data).tvMoneyScore.setText("0元   0积分");

            ((FragmentMineBinding) data).tvWorksCount.setText("0件");
            ((FragmentMineBinding) data).tvServiceCount.setText("0次");

            ((FragmentMineBinding) data).tvActivityCount.setText("0次");

            ((FragmentMineBinding) data).tvLevel.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so counts changed on screens opened from here show up when the
        // user returns.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void refreshLoginData() {
        if (isLogin) {
            getData();
        } else {
            ((FragmentMineBinding) data).ivKeep.setVisibility(View.GONE);
            ImageLoader.loadRoundImg("", ((FragmentMineBinding) data).ivHead);
            ((FragmentMineBinding) data).tvNickname.setText("未登录");
        }
    }

    /**
     * The message type argument is ignored; any new-message event triggers a full reload while
     * logged in.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "New_Message_Notice")
    public void onNewMessage(int type) {
        if (isLogin) {
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onCustomClick(View view) {
        // Every click checks login; a logged-out user is sent to login whatever view was tapped.
        if (!UserManager.getInstence(activity).isLogin()) {
            LoginActivity.start(activity);
            return;
        }
        // Stacked case labels give two views the same action where both ids lead to one screen.
        switch (view.getId()) {

            case R.id.cv_my_home:
            case R.id.rtv_my_home:
                // The home screen needs the user's id and level; if no data has arrived yet, a
                // fetch starts and the tap does nothing, so the user must tap again.
                if (userInfo == null){
                    getData();
                    return;
                }
                OtherUserCenterActivity.start(activity, userInfo.id, userInfo.level);
                break;
            case R.id.img_user_head:
            case R.id.tv_nickname:
                MineProfileActivity.start(activity);
                break;
            case R.id.stv_invite:
                InviteFriendActivity.start(activity);
                break;
            case R.id.ll_my_car:
                ShopCarActivity.start(activity);
                break;
            case R.id.ll_my_buy:
                MyOrderListActivity.start(activity);
                break;
            case R.id.ll_user_work_order:
                MySaleOrderActivity.start(activity);
                break;
            case R.id.ll_my_services:
                MyServiceActivity.start(activity);
                break;
            case R.id.ll_my_sale_work:
                MySaleWorkActivity.start(activity);
                break;
            case R.id.ll_my_bm_list:
                MyMBListActivity.start(activity);
                break;
            case R.id.ll_child_account:
                OpenDiamodDealActivity.start(activity, 3);
                break;
            case R.id.ll_auth:
                if (userInfo == null){
                    getData();
                    return;
                }
                // Levels 9 and 10 count as already certified and get a toast; every other level,
                // including unknown ones, opens MyAuthActivity.
                if (userInfo.level == 9 || userInfo.level == 10) {
                    ToastUtil.show("您已完成认证");
                    return;
                } else {
                    startActivity(new Intent(getActivity(), MyAuthActivity.class));
                }
                break;
            case R.id.ll_bank_manage:
                BankManagerActivity.start(activity, 0);
                break;
            case R.id.ll_my_follow:
                MyAttentionListActivity.start(activity);
                break;
            case R.id.ll_account:
                MineAccountActivity.start(activity);
                break;
            case R.id.ll_zuanshi_fuwu:
            case R.id.rtv_open:
                if (userInfo == null){
                    getData();
                    return;
                }
                // Checks run in order: already diamond, below level 4, above level 4, exactly 4.
                // For example, level 3 with diamond 0 gets the certification dialog, level 5 gets
                // a toast, and level 4 opens the diamond purchase screen.
                if ( userInfo.diamond != 0 ){
                    ToastUtil.show("您已是钻石艺术家");
                    return;
                }
                if (userInfo.level < 4) {
                    AlertDialogUtil.show(activity, "艺术家才可以提交申请，是否认证艺术家", "取消", "去认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Only the positive button triggers the audit lookup; a status of 0
                            // from the server opens the certification form, and any other status
                            // opens the audit status screen.
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                ApiClient.getInstance().auditArtDetails()
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new ProgressSubscriber<AuditArtEntity>() {
                                            @Override
                                            public void _onNext(AuditArtEntity auditArtEntity) {
                                                if (auditArtEntity.status == 0) {
                                                    ArtistCertificationActivity.start(activity, "0.00", 4);
                                                } else {
                                                    AuditStatusActivity.start(activity, 4, 2, "0");
                                                }
                                            }
                                        });

                            }
                        }
                    });
                    return;
                }else if (userInfo.level > 4){
                    ToastUtil.show("您已是高等级会员");
                    return;
                }

                // Levels below and above 4 have already returned, so reaching this check means
                // level 4.
                if (userInfo.level == 4){
                    // 前去购买钻石艺术家
                    OpenDiamodDealActivity.start(activity, 1);
                    return;
                }


                break;
            default:
                break;
        }
    }
    /**
     * Held in a field because the callbacks built in showGuideView dismiss it through this
     * reference.
     */
    Guide guideView;
    /**
     * Builds a guide overlay that highlights tvActivateArt with a hint and is not dismissed by
     * touching outside. The dismiss callback and the component's acknowledge button both clear the
     * first-show flag in UserManager and dismiss the overlay.
     */
    public void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(((FragmentMineBinding) data).tvActivateArt)
                .setAlpha(150)
                .setHintTxt("激活您在互联网的艺术资料")
                .setHighTargetCorner(2)
                .setHighTargetPadding(1)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                guideView.dismiss();
                UserManager.getInstence(activity).setIsFirstShowGuide(false);
            }

            @Override
            public void onClickMask() {

            }
        });
        builder.addComponent(new GuideComponent(new GuideComponent.KnowClickListener() {
            @Override
            public void clickKnow() {
                UserManager.getInstence(activity).setIsFirstShowGuide(false);
                guideView.dismiss();
            }
        }));
        // Assigned before show so the callbacks, which read guideView, find it set once the
        // overlay is visible.
        guideView = builder.createGuide();
        guideView.setShouldCheckLocInWindow(false);
        guideView.show(getActivity());
    }
}
