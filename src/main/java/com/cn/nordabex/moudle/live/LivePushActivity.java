/*
 * Broadcaster screen for one stream id, which LiveActivity opens when the teacher enters their own
 * session. loadData joins the chat group and asks the presenter for a push address; pushUrl then
 * prepares a Qiniu MediaStreamingManager with that address and starts streaming. The chat list is
 * reversed so that item 0 sits at the bottom, and new or sent messages are inserted at 0 and
 * scrolled into view. Both the back arrow and the back key ask for confirmation. Confirming calls
 * finishLive, then posts Finish_Live and kills this activity; onDestroy stops the stream.
 */
package com.cn.nordabex.moudle.live;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.alert.AlertDialogUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.LivePushBinding;
import com.cn.nordabex.moudle.adapter.ChatAdapter;
import com.cn.nordabex.moudle.bean.ChatEntity;
import com.cn.nordabex.moudle.live.presenter.LivePresenter;
import com.cn.nordabex.moudle.live.view.LiveView;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;

import java.util.List;

import org.simple.eventbus.EventBus;

public class LivePushActivity extends BaseMVPNormalActivity implements LiveView {

    public static void start(Context mContext, String streamId) {
        Intent intent = new Intent(mContext, LivePushActivity.class);
        intent.putExtra("stream_id", streamId);
        mContext.startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return getLivePresenter();
    }

    @Override
    protected Object getBinding() {
        return initBinding();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_live_push;
    }

    protected LivePushBinding initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, getLayout());
        }
        return (LivePushBinding) binding;
    }


    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        titleBarView.setImmersible(activity, true, true, false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The push screen is always landscape, unlike the viewer screen, which follows the device.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮
        ((LivePushBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initDatas() {
        streamId = getIntent().getStringExtra("stream_id");
        adapter = new ChatAdapter();
        layoutManager = new LinearLayoutManager(activity);
        // With reverse layout, position 0 is drawn at the bottom edge, so inserting at 0 puts the
        // newest message at the bottom.
        layoutManager.setReverseLayout(true);//列表翻转
        ((LivePushBinding) binding).rvChatContent.setLayoutManager(layoutManager);
        ((LivePushBinding) binding).rvChatContent.setHasFixedSize(false);
        layoutManager.setStackFromEnd(true);//设置顶部显示
        ((LivePushBinding) binding).rvChatContent.setAdapter(adapter);
        touchHideKeyboard = false;
        ((LivePushBinding) binding).etChatContent.setOnEditorActionListener(this::handleEditorAction );
    }


    /**
     * 处理键盘动作事件
     *
     * @param v        文本视图
     * @param actionId 动作ID
     * @param event    按键事件
     * @return 是否处理事件
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Send and Done both trigger a send. Every path returns false, so the editor still
        // performs its default action.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND) {
            if (TextUtils.isEmpty(((LivePushBinding) binding).etChatContent.getText().toString())) {
                ToastUtil.show("内容不能为空");
                return false;
            }
            // The presenter may not exist yet if this runs before getLivePresenter, so it is
            // created here on demand.
            if (presenter == null) {
                presenter = new LivePresenter(activity);
            }
            ((LivePresenter) presenter).sendSimpleMsg(((LivePushBinding) binding).etChatContent.getText().toString());

            return false;
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Joins the chat group for the stream before requesting the push address; the presenter
     * answers through pushUrl.
     */
    @Override
    public void loadData() {
        ((LivePresenter) presenter).initIM(streamId);

        ((LivePresenter) presenter).getlivePush(streamId);
    }

    @Override
    public void playurl(String url) {
    }

    @Override
    public void pushUrl(String url) {
        // Each call creates a new manager; the field holds only the latest one, which
        // stopRtmpPublish later stops.
        streamingManager = new MediaStreamingManager(activity);
        streamingManager.prepare(new StreamingProfile().setPublishUrl(url));
        streamingManager.startStreaming();
    }

    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly; only confirming the dialog ends the live
        // session.
        showExitDialog();
    }

    private void showExitDialog() {

        AlertDialogUtil.show(activity, "温馨提示", "确定结束直播吗？", "取消", "确认", (dialog, which) -> {
            // Only the positive button acts; cancel just dismisses the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                //停止直播
                ApiClient.getInstance().finishLive(streamId).safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        // The Finish_Live event is posted with value 1 before this activity is
                        // killed, and only after finishLive succeeds.
                        EventBus.getDefault().post(1, "Finish_Live");
                        AppManager.getInstance().killActivity(LivePushActivity.class);
                    }
                });

            }
        });
    }


    protected LivePresenter getLivePresenter() {
        if (this.presenter == null) {
            presenter = new LivePresenter(this.activity);
        }
        return (LivePresenter) this.presenter;
    }

    private LinearLayoutManager layoutManager;


    /**
     * Empty until initDatas reads the stream_id extra.
     */
    private String streamId = "";
    private MediaStreamingManager streamingManager;
    ChatAdapter adapter;

    @Override
    public void onDestroy() {
        stopRtmpPublish();
        super.onDestroy();
    }


    /**
     * Null-checked because pushUrl may never have run, for example if the push address was never
     * received.
     */
    public void stopRtmpPublish() {
        if (streamingManager != null) {
            streamingManager.stopStreaming();
        }
    }

    @Override
    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public void historyChatData(List<ChatEntity> data) {
        logMessage(">>>>  " + adapter);
        // History is appended after existing items, which places it above them on screen; the
        // scroll to 0 brings the bottom back into view.
        adapter.addData(data);

        ((LivePushBinding) binding).rvChatContent.smoothScrollToPosition(0);

    }

    @Override
    public void onNewMsg(ChatEntity data) {
        // Inserting at 0 places the new message at the bottom, and the scroll keeps it visible.
        adapter.addData(0, data);
        ((LivePushBinding) binding).rvChatContent.smoothScrollToPosition(0);
    }

    @Override
    public void sendMsgSuccess(ChatEntity data) {
        // The input is cleared only after the send is confirmed.
        adapter.addData(0, data);
        ((LivePushBinding) binding).etChatContent.setText("");
        ((LivePushBinding) binding).rvChatContent.smoothScrollToPosition(0);
    }


    @Override
    public void subLiveSuccess() {
    }

}
