/*
 * Shows a full-screen bottom sheet with share, complain and dismiss actions, inflated through data
 * binding. The binding's click handler is this object, so taps in the layout come to
 * onCustomClick, which either closes the popup or forwards to ComplainListener. setComplainClick
 * must be called before share or complain is tapped, because the listener is used without a null
 * check.
 */
package com.cn.nordabex.moudle.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.widget.view.CustomPopupWindow;
import com.cn.nordabex.databinding.LayoutComplainBinding;

//详情页“更多”：分享、投诉
public class ComplainPopup implements CustomClickListener {

    LayoutComplainBinding binding;
    public CustomPopupWindow popupWindow;
    private Activity activity;
    private View anchorView;

    ComplainListener complainListener;

    public ComplainPopup(View anchorView, Context context) {
        this.anchorView = anchorView;
        activity = (Activity) context;

        // The inflater comes from the Activity, so context has to be an Activity; the cast above
        // fails otherwise.
        binding = LayoutComplainBinding.inflate(activity.getLayoutInflater());
        View contentView = binding.getRoot();

        popupWindow = new CustomPopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.ActionSheetAnimation);

        // Hands this object to the layout's handleClick variable, which is how onCustomClick
        // receives taps.
        binding.setHandleClick(this);
    }

    //展示
    public void display() {
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    //隐藏
    public void hidden() {
        popupWindow.dismiss();
    }

    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.view_dissmiss:
            case R.id.tv_dissmiss:
                hidden();
                break;
            // Share and complain leave the popup open; the listener has to call hidden() if it
            // should close.
            case R.id.tv_share:
                complainListener.complainShareClick();
                break;
            case R.id.tv_complain:
                complainListener.complainClick();
                break;
        }
    }

    public void setComplainClick(ComplainListener complainListener) {
        this.complainListener = complainListener;
    }

    public interface ComplainListener {
        void complainShareClick();

        void complainClick();
    }
}
