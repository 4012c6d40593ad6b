/*
 * Posts a comment on a video from an XPopup-based popup. The text is trimmed and checked, then
 * sent with the video id through ApiClient.commentNews. On success the box is cleared, the
 * listener is told and the popup is dismissed. The views are looked up in onCreate, and
 * sendComment runs only from the click set there, so it never runs before creation.
 */
package com.cn.nordabex.moudle.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.lxj.xpopup.core.BasePopupView;

//精彩视频的评论：输入内容发送，成功后通知页面
public class VideoCommentPopup extends BasePopupView {

    private String videoId;
    private OnConfirmListener confirmListener;
    private EditText etComment;

    public VideoCommentPopup(@NonNull Context context, String videoId, OnConfirmListener confirmListener) {
        super(context);
        this.videoId = videoId;
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout into the popup, and onCreate then finds its views.
        return R.layout.pop_video_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etComment = findViewById(R.id.et_comment_content);
        findViewById(R.id.rtv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
    }

    private void sendComment() {
        String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("评论内容不能为空");
            return;
        }
        // No lifecycle transformer is applied here, so the success callback runs whenever the
        // server answers.
        ApiClient.getInstance().commentNews(videoId, content).safeSubscribe(new ProgressSubscriber<Object>() {
            @Override
            public void _onNext(Object o) {
                ToastUtil.show("评论成功");
                etComment.setText("");
                // The listener is optional; a null listener only skips the notification.
                if (confirmListener != null) {
                    confirmListener.onClickConfim();
                }
                dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        void onClickConfim();
    }
}
