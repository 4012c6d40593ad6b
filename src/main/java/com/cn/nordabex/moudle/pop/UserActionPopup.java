/*
 * Shows a full-screen bottom sheet over a user profile, with actions for following, sharing and
 * releasing content, and turns its taps into calls on a UserActionListener. The constructor
 * inflates the layout, builds the popup window and routes the layout's click handler to this
 * object. setUserId and setIs_listen then supply the viewed user and the follow state. display
 * opens the window and decides which rows are shown and enabled by comparing the viewed user with
 * the logged-in user from UserManager. Taps on the dismiss views close the window, and the other
 * handled ids go to the listener set by setUserClick.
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
import com.cn.nordabex.databinding.UserCenterReleaseBinding;

public class UserActionPopup implements CustomClickListener
{


    /**
     * Pixel size of the default display, read once in the constructor.
     */
    public float screenWidth;
    public float screenHeight;


    UserCenterReleaseBinding binding;
    public CustomPopupWindow popupWindow;
    private Activity activity;

    UserActionListener userClickListener;

    /**
     * Stores the follow state and refreshes the follow label at once; this works because the
     * constructor has already created binding.
     */
    public void setIs_listen(int listenState)
    {
        this.listenState = listenState;
        updateAttentionState();
    }

    private int listenState;

    private void updateAttentionState()
    {
        // Only 1 counts as followed; 0 or any other value shows the unfollowed text and icon, with
        // the icon drawn above the text.
        if (listenState == 1)
        {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.user_guanzhu_dianji, 0, 0);
            binding.tvName.setText("已关注");
        }
        else
        {
            binding.tvName.setText("关注");
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.user_guanzhu, 0, 0);
        }
    }

    private View anchorView;

    /**
     * Must run before display: display compares userId with the logged-in id, so userId has to be
     * non-null whenever a user is logged in.
     */
    public void setUserId(String userId, int userType)
    {
        this.userType = userType;
        this.userId = userId;
    }

    private String userId;
    private int userType;

    private int reservedA, reservedB;
    private String reservedText;


    public UserActionPopup(View anchorViews, Context context)
    {

        anchorView = anchorViews;
        // The context must be an Activity, because its window manager and layout inflater are used
        // below; any other Context makes this cast throw.
        activity = (Activity) context;

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        screenHeight = dm.heightPixels;
        View contentView;

        binding = UserCenterReleaseBinding.inflate(activity.getLayoutInflater());
        contentView = binding.getRoot();

        contentView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // MATCH_PARENT in both directions makes the window cover the whole screen instead of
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
        // Sets the data-binding click variable, so views that the layout wires to it call
        // onCustomClick with themselves.
        binding.setHandleClick(this);
    }

    public void display()
    {
        // The window is shown first and the rows are adjusted afterwards; Gravity.BOTTOM with zero
        // offsets places it at the bottom of the anchor's window.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);


        if (UserManager.getInstence(activity).isLogin())
        {//登录状态
            // When a user views their own profile, the editable profile rows are shown and the
            // follow label is hidden.
            if (userId.equals(UserManager.getInstence(activity).getUserId()))
            {//查看自己
                binding.llayoutMsg.setVisibility(View.VISIBLE);
                binding.tvAddress.setVisibility(View.GONE);
                binding.tvName.setVisibility(View.GONE);
                binding.tvSex.setVisibility(View.VISIBLE);
                binding.tvBirthday.setVisibility(View.VISIBLE);
                binding.tvSignature.setVisibility(View.VISIBLE);
                binding.tvLocation.setVisibility(View.VISIBLE);

                binding.tvSex.setEnabled(true);
                binding.tvBirthday.setEnabled(true);
                binding.tvSignature.setEnabled(true);
                binding.tvLocation.setEnabled(true);
                // The message row needs level 5 or above and overrides the VISIBLE set above:
                // level 4 hides it, level 5 shows it.
                if(UserManager.getInstence(activity).getLevel()<5){
                    binding.llayoutMsg.setVisibility(View.GONE);
                }else{
                    binding.llayoutMsg.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                binding.tvName.setVisibility(View.VISIBLE);
                binding.llayoutMsg.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the space of these rows, so the sheet keeps its
                // shape while they are hidden and disabled.
                binding.tvSex.setVisibility(View.INVISIBLE);
                binding.tvBirthday.setVisibility(View.INVISIBLE);
                binding.tvSignature.setVisibility(View.INVISIBLE);
                binding.tvLocation.setVisibility(View.INVISIBLE);
                binding.tvAddress.setVisibility(View.INVISIBLE);
                binding.tvSex.setEnabled(false);
                binding.tvBirthday.setEnabled(false);
                binding.tvSignature.setEnabled(false);
                binding.tvLocation.setEnabled(false);
                //别人
            }
        }
        else
        {//未登录状态
            // A logged-out viewer gets the same rows as someone viewing another user's profile.
            binding.tvName.setVisibility(View.VISIBLE);
            binding.llayoutMsg.setVisibility(View.GONE);
            binding.tvSex.setVisibility(View.INVISIBLE);
            binding.tvBirthday.setVisibility(View.INVISIBLE);
            binding.tvSignature.setVisibility(View.INVISIBLE);
            binding.tvLocation.setVisibility(View.INVISIBLE);
            binding.tvAddress.setVisibility(View.INVISIBLE);
            binding.tvSex.setEnabled(false);
            binding.tvBirthday.setEnabled(false);
            binding.tvSignature.setEnabled(false);
            binding.tvLocation.setEnabled(false);

        }


    }

    public void hidden()
    {
        popupWindow.dismiss();
    }

    @Override
    public void onCustomClick(View view)
    {
        // Ids not listed here are ignored; the listener calls assume that setUserClick has already
        // been called.
        switch (view.getId())
        {
            case R.id.view_dissmiss:
            case R.id.tv_dissmiss:
                hidden();
                break;
            case R.id.tv_attention:
                userClickListener.userAttentionClick();
                break;
            case R.id.tv_share:
                userClickListener.userShareClick();
                break;
            case R.id.tv_release_article:
                userClickListener.userReleaseArtCiclelick();
                break;
            case R.id.tv_release_activity:
                userClickListener.userReleaseActClick();
                break;
            case R.id.tv_release_news:
                userClickListener.userReleaseNewsClick();
                break;
            case R.id.tv_release_word:
                userClickListener.userReleaseWorkClick();
                break;
        }
    }

    public void setUserClick(UserActionListener userClickListener)
    {
        this.userClickListener = userClickListener;
    }

    public interface UserActionListener
    {
        void userAttentionClick();

        void userShareClick();

        void userReleaseArtCiclelick();

        void userReleaseActClick();

        void userReleaseNewsClick();

        void userReleaseWorkClick();

    }
}
