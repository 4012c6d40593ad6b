/*
 * Builds a full-height popup of publishing choices and sends each tap to the matching publish
 * screen, the login screen or a membership prompt. The constructor inflates the layout and wires
 * all four options and the background container to onClick, so it must run before showPop. showPop
 * reads the user's level and diamond value from UserManager on every call to decide which options
 * show, then drops the popup below the anchor. onClick repeats the login and level checks at tap
 * time and dismisses the popup only when a case ends in break, not when it returns early.
 */
package com.cn.nordabex.moudle.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ScreenUtils;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.view.CustomPopupWindow;
import com.cn.nordabex.moudle.community.ReleaseCommunityActivity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.main.OpenDiamodDealActivity;
import com.cn.nordabex.moudle.mine.MyAuthActivity;

public class ReleaseChoosePopup implements View.OnClickListener {

    private View contentView;
    public CustomPopupWindow popupWindow;
    private Activity activity;
    private View anchorView;
    /**
     * Screen size in pixels, read from the default display's metrics once in setupView and not
     * updated afterwards.
     */
    public int screenWidth;
    public int screenHeight;
    public ReleaseChoosePopup(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        setupView(activity, anchorView);
    }

    private void setupView(Activity activity, View anchorView) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        contentView = LayoutInflater.from(activity).inflate(
                R.layout.layout_release_choose, null);
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The height is the whole screen height from ScreenUtils, not the measured content height,
        // and the width fills the parent.
        popupWindow = new CustomPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(activity), false);
        // 再次点击消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimationPreview1);

        contentView.findViewById(R.id.tv_choose_type_one).setOnClickListener(this);
        contentView.findViewById(R.id.tv_choose_type_two).setOnClickListener(this);
        contentView.findViewById(R.id.tv_choose_type_three).setOnClickListener(this);
        contentView.findViewById(R.id.tv_choose_type_four).setOnClickListener(this);
        // The container is wired too: its id matches no case in onClick, so a tap on it falls
        // through the switch straight to dismiss.
        contentView.findViewById(R.id.llayout_choose_type).setOnClickListener(this);
        LogUtils.e(">>> "+UserManager.getInstence(activity).getLevel());
    }


    public void showPop() {


        // Option two is hidden on every show, whatever the user's level; onClick still keeps its
        // own checks for it.
        contentView.findViewById(R.id.tv_choose_type_two).setVisibility(View.GONE);
        // Each branch sets options three and four explicitly because the same content view is
        // reused across calls and would otherwise keep the previous visibility. Only level 6 shows
        // them; level 3 or below, level 4, level 5 with diamond 0, and any other case such as
        // level 5 with diamond 1 or level 7 all hide them.
        if (UserManager.getInstence(activity).getLevel()<=3) {
            contentView.findViewById(R.id.tv_choose_type_three).setVisibility(View.GONE);
            contentView.findViewById(R.id.tv_choose_type_four).setVisibility(View.GONE);
        } else{
            if (UserManager.getInstence(activity).getLevel()==4||(UserManager.getInstence(activity).getLevel()==5&&UserManager.getInstence(activity).getDiamond()==0)){
                contentView.findViewById(R.id.tv_choose_type_three).setVisibility(View.GONE);
                contentView.findViewById(R.id.tv_choose_type_four).setVisibility(View.GONE);
            }else if (UserManager.getInstence(activity).getLevel()==6){
                contentView.findViewById(R.id.tv_choose_type_three).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.tv_choose_type_four).setVisibility(View.VISIBLE);
            }else{
                contentView.findViewById(R.id.tv_choose_type_three).setVisibility(View.GONE);
                contentView.findViewById(R.id.tv_choose_type_four).setVisibility(View.GONE);
            }

        }

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Shown after the visibility changes above, so the popup opens with its final set of
        // options.
        popupWindow.showAsDropDown(anchorView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose_type_one:

                // A user who is not logged in is sent to the login screen, and the early return
                // leaves the popup open.
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                // Level 3 or below gets a confirm dialog instead; only its positive button opens
                // MyAuthActivity, and the return keeps the popup showing behind the dialog.
                if (UserManager.getInstence(activity).getLevel()<=3){

                    AlertDialogUtil.show(activity, "只有艺术家会员权限才能发布作品，是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == AlertDialog.BUTTON_POSITIVE) {
                                MyAuthActivity.start(activity);

                            }
                        }
                    });
                    return;
                }


                // Reached only by logged-in users at level 4 or above, who go to the work publish
                // screen with 0 and an empty string.
                ReleaseWorkerActivity.start(activity, 0, "");

                break;
            case R.id.tv_choose_type_two:

                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                if (UserManager.getInstence(activity).getLevel()<=3){
                    AlertDialogUtil.show(activity, "只有艺术家会员权限才能发布作品，是否开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == AlertDialog.BUTTON_POSITIVE) {
                                MyAuthActivity.start(activity);

                            }
                        }
                    });
                    return;

                }
                // Level 4 or 5 with diamond 0 is offered OpenDiamodDealActivity with argument 1.
                // Level 5 with a non-zero diamond, or level 6 and above, goes on to
                // ReleaseCommunityActivity with 1.
                if ((UserManager.getInstence(activity).getLevel()==4||UserManager.getInstence(activity).getLevel()==5)&&UserManager.getInstence(activity).getDiamond()==0) {
                    AlertDialogUtil.show(activity, "开通钻石艺术家服务即可发文章，并拥有全新艺术页面，是否去开通？", "取消", "去开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == AlertDialog.BUTTON_POSITIVE) {
                                OpenDiamodDealActivity.start(activity,1);

                            }
                        }
                    });
                    return;
                }


                ReleaseCommunityActivity.start(activity, 1);

                break;
            case R.id.tv_choose_type_three:
                // Options three and four check only login here; their level gate is the visibility
                // rule in showPop.
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                ReleaseCommunityActivity.start(activity, 2);
                break;
            case R.id.tv_choose_type_four:
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                ReleaseCommunityActivity.start(activity, 3);
                break;
        }

        // Reached only through break, after a publish screen starts or for an unmatched id such as
        // the background container.
        popupWindow.dismiss();

    }

}
