/*
 * Shows a full-screen bottom sheet of profile editing and release actions and forwards each tap to
 * a UserEditListener. Construction inflates the layout, builds the popup and routes the layout's
 * click handler to this object. display opens the sheet and shows or hides rows according to the
 * logged-in user's level and diamond count from UserManager. The dismiss views close the window,
 * and the listener set by setUserClick receives every other handled tap.
 */
package com.cn.nordabex.moudle.pop;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.view.CustomPopupWindow;
import com.cn.nordabex.databinding.UserCenterEditBinding;

public class UserEditPopup implements CustomClickListener
{


    public float screenWidth;
    public float screenHeight;


    UserCenterEditBinding binding;
    public CustomPopupWindow popupWindow;
    private Activity activity;

    UserEditListener editListener;

    private View anchorView;

    public void setUserId(String userId, int userType)
    {
        this.userType = userType;
        this.userId = userId;
    }

    private String userId;
    private int userType;

    private int reservedA, reservedB;
    private String reservedText;
    private int reservedFlag;


    public UserEditPopup(View anchorViews, Context context)
    {

        anchorView = anchorViews;
        // The context must be an Activity, because its window manager supplies the display size
        // and its layout inflater creates the binding.
        activity = (Activity) context;

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        screenHeight = dm.heightPixels;
        View contentView;

        binding = UserCenterEditBinding.inflate(activity.getLayoutInflater());
        contentView = binding.getRoot();

        contentView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Sized MATCH_PARENT in both directions, so the window covers the whole screen instead of
        // wrapping the measured content.
        popupWindow = new CustomPopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.ActionSheetAnimation);

        bindClickHandler(contentView);

    }

    private void bindClickHandler(View view)
    {
        // Binding the click variable to this object makes views wired to it in the layout call
        // onCustomClick.
        binding.setHandleClick(this);
    }

    public void display()
    {
        // The window is shown before the rows are updated, placed at the bottom of the anchor's
        // window with no offset.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

        // Without a login nothing below runs, so the rows keep the visibility they had from the
        // layout or from an earlier call.
        if (UserManager.getInstence(activity).isLogin())
        {//登录状态
            // Level 4 or above shows the message row: level 3 hides it, level 4 shows it.
            if (UserManager.getInstence(activity).getLevel()>= 4)
            {
                binding.llayoutMsg.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.llayoutMsg.setVisibility(View.GONE);
            }
            // A diamond count of exactly 0 hides signature and location but keeps their space; any
            // other count, including a negative one, shows them.
            if(  UserManager.getInstence(activity).getDiamond()==0){
                binding.tvSignature.setVisibility(View.INVISIBLE);
                binding.tvLocation.setVisibility(View.INVISIBLE);
            }else{

                binding.tvSignature.setVisibility(View.VISIBLE);
                binding.tvLocation.setVisibility(View.VISIBLE);
            }

        }


    }

    public void hidden()
    {
        popupWindow.dismiss();
    }

    @Override
    public void onCustomClick(View view)
    {
        // Ids not listed are ignored; every listener call expects setUserClick to have supplied a
        // listener before the sheet is tapped.
        switch (view.getId())
        {
            case R.id.view_dissmiss:
            case R.id.tv_dissmiss:
                hidden();
                break;
            case R.id.tv_edit_desc:
                editListener.editDesc();
                break;
            case R.id.tv_edit_cover:
                editListener.editCoverImg();
                break;
            case R.id.tv_edit_nick_name:
                editListener.editNickName();
                break;
            case R.id.tv_header_img:
                editListener.editHeaderImg();
                break;
            case R.id.tv_release_dogntai:
                editListener.userReleaseDonmic();
                break;
            case R.id.tv_release_record:
                editListener.userReleaseRecord();
                break;
            case R.id.tv_release_work:
                editListener.userReleaseWork();
                break;
        }
    }

    public void setUserClick(UserEditListener editListener)
    {
        this.editListener = editListener;
    }

    public interface UserEditListener
    {
        void editDesc();

        void editCoverImg();

        void editNickName();

        void editHeaderImg();

        void userReleaseDonmic();

        void userReleaseRecord();

        void userReleaseWork();

    }
}
