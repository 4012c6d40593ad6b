/*
 * Shows a full-screen bottom popup with a comment box, opens the soft keyboard, and hands the
 * trimmed text to a callback. display() records which object, list position and type are being
 * commented on, and the send click returns those same values with the text, so the caller keeps no
 * state of its own. Empty input only shows a toast. A tap on the dismiss view or a successful send
 * closes the popup, and a send also clears the box.
 */
package com.cn.nordabex.moudle.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.view.CustomPopupWindow;

//评论输入（艺圈动态的评论）
public class CommentPopup implements View.OnClickListener {

    public CustomPopupWindow popupWindow;
    private Activity activity;
    private View anchorView;
    private EditText etComment;

    /**
     * Optional. If it is never set, sending still clears the box and closes the popup, but the
     * text goes nowhere.
     */
    CommentCallBack commentCallBack;

    // 当前评论的对象、它在列表中的位置、评论类型
    private String commentId;
    private int currentPosition;
    private int commentType;

    /**
     * context must be an Activity because it is cast directly, and the cast fails otherwise.
     * anchorView is only used as the parent for showAtLocation.
     */
    public CommentPopup(View anchorView, Context context) {
        this.anchorView = anchorView;
        activity = (Activity) context;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_comment, null);
        etComment = contentView.findViewById(R.id.et_comment_content);

        // Focusable with INPUT_METHOD_NEEDED and ADJUST_RESIZE so the EditText can take the
        // keyboard and the content resizes above it instead of being covered.
        popupWindow = new CustomPopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.ActionSheetAnimation);

        contentView.findViewById(R.id.view_dissmiss).setOnClickListener(this);
        contentView.findViewById(R.id.rtv_send).setOnClickListener(this);
    }

    //展示：commentId 评论的对象，position 它在列表中的位置，type 评论类型（原样交给回调）
    public void display(int position, String commentId, int type) {
        this.currentPosition = position;
        this.commentId = commentId;
        this.commentType = type;
        // Clearing here drops text left over from a popup closed without sending, so a draft never
        // carries over to another target.
        etComment.setText("");
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        etComment.requestFocus();
        // The keyboard request is posted so it runs after the popup has been shown and the field
        // has focus; an immediate showSoftInput call may be ignored.
        etComment.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    //隐藏
    public void hidden() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_dissmiss:
                hidden();
                break;
            case R.id.rtv_send:
                // The text is trimmed, so input made only of spaces counts as empty and is
                // rejected with a toast while the popup stays open.
                String content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("评论内容不能为空");
                    return;
                }
                if (commentCallBack != null) {
                    // commentId, currentPosition and commentType are the values from the most
                    // recent display() call.
                    commentCallBack.callBack(commentId, currentPosition, content, commentType, etComment);
                }
                etComment.setText("");
                hidden();
                break;
        }
    }

    public void setCommentCallBack(CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    public interface CommentCallBack {
        void callBack(String commentId, int currentPosition, String content, int commentType, EditText editText);
    }
}
