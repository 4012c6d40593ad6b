/*
 * Viewer screen for one live session, opened through start with extras for the session id,
 * countdown end time, cover, teacher id, booking flag, booking count and title. initView reads
 * those extras, sets up the countdown and the booking button, and asks the presenter to join the
 * chat group. initDatas builds a two-tab pager of lecture and interaction fragments. loadData
 * either hands the teacher off to LivePushActivity or asks the presenter for a play URL. The
 * presenter answers through the LiveView callbacks, which feed both fragments and the booking
 * button. The selected tab, the orientation and whether playback started together decide which
 * header, count and comment views are visible.
 */
package com.cn.nordabex.moudle.live;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseMVPNormalActivity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.base.listener.CustomClickListener;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.widget.countdownview.CountdownView;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.LiveBinding;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.bean.ChatEntity;
import com.cn.nordabex.moudle.live.fragment.InteractionFragment;
import com.cn.nordabex.moudle.live.fragment.LectureFragment;
import com.cn.nordabex.moudle.live.presenter.LivePresenter;
import com.cn.nordabex.moudle.live.view.LiveView;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LiveActivity extends BaseMVPNormalActivity implements CustomClickListener, LiveView {

    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private TabPagerAdapter adapter;
    /**
     * Index of the selected tab, kept so that switchOrientationViews can restore the comment bar
     * correctly when the screen returns to portrait.
     */
    private int currentPage = 0;
    /**
     * Becomes true once playurl runs; in portrait it makes layoutFull replace layoutCount.
     */
    private boolean isPlaying = false;


    /**
     * The "second" extra is treated by initView as an absolute end time in epoch milliseconds,
     * because it is compared with System.currentTimeMillis().
     */
    public static void start(Context mContext, String id, long second, String teacherId, String subscribe, String books, String cover, String title) {
        Intent intent = new Intent(mContext, LiveActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("second", second);
        intent.putExtra("image", cover);
        intent.putExtra("userId", teacherId);
        intent.putExtra("is_subscribe", subscribe);
        intent.putExtra("books", books);
        intent.putExtra("title", title);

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
        return R.layout.activity_live;
    }

    /**
     * Inflates the content view only on the first call; later calls cast and return the same
     * binding.
     */
    protected LiveBinding initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (LiveBinding) binding;
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        // Unspecified orientation lets the screen follow the device; the full-screen button and
        // the landscape title bar's left text force landscape or portrait explicitly.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮

        ((LiveBinding) binding).setHandleClick(this);

        liveId = getIntent().getStringExtra("id");
        subscribeFlag = getIntent().getStringExtra("is_subscribe");
        userId = getIntent().getStringExtra("userId");
        reservationCount = getIntent().getStringExtra("books");
        coverUrl = getIntent().getStringExtra("image");
        title7 = getIntent().getStringExtra("title");

        // A missing extra defaults to 0, so the remaining time is negative and the title replaces
        // the countdown at once. For example, an end time of now plus 90000 starts a 90-second
        // countdown.
        endTime = getIntent().getLongExtra("second", 0l);
        refreshTime(endTime - System.currentTimeMillis());

        ImageLoader.loadRectImg(coverUrl, ((LiveBinding) binding).coverImage);
        ((LiveBinding) binding).actionButton.setText(reservationCount + "人预约");
        // The is_subscribe extra must be present. Only the exact string "1" counts as booked; any
        // other value leaves the button unselected and also disabled.
        if (subscribeFlag.equals("1")) {
            ((LiveBinding) binding).actionButton.setSelected(true);
        } else {
            ((LiveBinding) binding).actionButton.setSelected(false);
            ((LiveBinding) binding).actionButton.setEnabled(false);
            ((LiveBinding) binding).actionButton.setClickable(false);
            ((LiveBinding) binding).actionButton.getDelegate().setRippleEnable(false);
        }
        // The boolean argument is ignored. The same method is annotated as the handler for the
        // IS_LOGIN_REFRESH_DATA event tag.
        joinGroup(true);
    }


    @Override
    public void initDatas() {
        // Title order must match fragment order: index 0 is the lecture tab and index 1 is the
        // interaction tab.
        titles.add("主讲");
        titles.add("互动");

        lectureFragment = LectureFragment.newInstance(userId);
        fragments.add(lectureFragment);
        interactionFragment = InteractionFragment.newInstance();
        fragments.add(interactionFragment);
        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ((LiveBinding) binding).viewPager.setAdapter(adapter);
        ((LiveBinding) binding).tabLayout.setViewPager(((LiveBinding) binding).viewPager);
        ((LiveBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Only the interaction tab, at position 1, shows the divider and the comment
                // input.
                if (position == 1) {
                    ((LiveBinding) binding).viewLine.setVisibility(View.VISIBLE);
                    ((LiveBinding) binding).layoutComment.setVisibility(View.VISIBLE);
                } else {
                    ((LiveBinding) binding).viewLine.setVisibility(View.GONE);
                    ((LiveBinding) binding).layoutComment.setVisibility(View.GONE);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void loadData() {
        // A logged-in user whose id equals the teacher id is sent to the push screen. This
        // activity then finishes, and the return skips the play-URL request.
        if (isLogin && UserManager.getInstence(activity).getUserId().equals(userId)) {
            //主讲老师进入自己的直播：去推流
            LivePushActivity.start(activity, liveId);
            finish();
            return;
        }
        ((LivePresenter) presenter).getLiveUrl(liveId);



    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        ((LivePresenter)presenter).remove();
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        // Both title bars get the same text and transparent styling. titleBarFull is the one
        // switchOrientationViews shows in landscape.
        titleBarView
                .setTitleMainText("直播")
                .setDividerBackgroundColor(Color.TRANSPARENT)
                .setBackgroundColor(Color.TRANSPARENT);

        ((TitleBarView) ((LiveBinding) binding).titleBarFull)
                .setTitleMainText("直播")
                .setDividerBackgroundColor(Color.TRANSPARENT)
                .setBackgroundColor(Color.TRANSPARENT);
        titleBarView.setImmersible(this, true, true, false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
        ((TitleBarView) ((LiveBinding) binding).titleBarFull).setImmersible(this, true, true, false);
        ((TitleBarView) ((LiveBinding) binding).titleBarFull).setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the landscape title bar, the left text returns to portrait instead of leaving
                // the screen.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "IS_LOGIN_REFRESH_DATA")
    private void joinGroup(boolean data) {
        ((LivePresenter) presenter).initIM(liveId);
    }

    String liveId, userId;

    /**
     * A positive remaining time, in milliseconds, starts the countdown. Zero or less stops it,
     * zeroes it, hides it and shows the title instead. The end listener is attached in both cases
     * and does the same hide-and-show when a running countdown reaches zero.
     */
    public void refreshTime(long remainTime) {
        if (remainTime > 0) {
            ((LiveBinding) binding).countdownView.start(remainTime);
        } else {
            ((LiveBinding) binding).countdownView.stop();
            ((LiveBinding) binding).countdownView.allShowZero();
            ((LiveBinding) binding).countdownView.setVisibility(View.GONE);
            ((LiveBinding) binding).countText.setText(title7);
        }
        ((LiveBinding) binding).countdownView.setOnCountdownEndListener(new CountdownView.CountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                ((LiveBinding) binding).countdownView.setVisibility(View.GONE);
                ((LiveBinding) binding).countText.setText(title7);
            }
        });


    }


    /**
     * Creates the presenter on first use and stores it in the base field, so getPresenter and
     * later casts of presenter see the same object.
     */
    protected LivePresenter getLivePresenter() {
        if (this.presenter == null) {
            presenter = new LivePresenter(this.activity);
        }
        return (LivePresenter) this.presenter;
    }

    /**
     * The last orientation seen by onConfigurationChanged; playurl uses it to lay the views out
     * for the current orientation.
     */
    private boolean isLandscape = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 检测当前屏幕方向
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏状态
            isLandscape = false;
            switchOrientationViews(false);
        } else {
            // 横屏状态
            isLandscape = true;
            switchOrientationViews(true);
        }
    }

    /**
     * 切换横竖屏时更新各个视图的显示状态
     *
     * @param isLandscape 是否为横屏状态
     */
    private void switchOrientationViews(boolean isLandscape) {
        // In portrait, layoutCount is first made visible and then overridden by the isPlaying
        // check below, so the final state depends on playback.
        if (!isLandscape) {
            // 1. 竖屏显示逻辑
            if (currentPage == 1) {
                ((LiveBinding) binding).viewLine.setVisibility(View.VISIBLE);
                ((LiveBinding)  binding).layoutComment.setVisibility(View.VISIBLE);
            } else {
                ((LiveBinding) binding).viewLine.setVisibility(View.GONE);
                ((LiveBinding) binding).layoutComment.setVisibility(View.GONE);
            }

            ((LiveBinding) binding).titleBar.setVisibility(View.VISIBLE);
            ((LiveBinding) binding).titleBarFull.setVisibility(View.GONE);
            ((LiveBinding) binding).layoutCount.setVisibility(View.VISIBLE);

            logMessage(">>> == " + isPlaying);
            // Once playback has started, the full-screen bar replaces the countdown area; before
            // that, the countdown stays visible.
            if (isPlaying) {
                ((LiveBinding) binding).layoutFull.setVisibility(View.VISIBLE);
                ((LiveBinding) binding).layoutCount.setVisibility(View.GONE);
            } else {
                ((LiveBinding) binding).layoutFull.setVisibility(View.GONE);
                ((LiveBinding) binding).layoutCount.setVisibility(View.VISIBLE);
            }

        } else {
            ((LiveBinding) binding).viewLine.setVisibility(View.GONE);
            ((LiveBinding) binding).layoutComment.setVisibility(View.GONE);

            // 2. 横屏显示逻辑
            ((LiveBinding) binding).titleBar.setVisibility(View.GONE);
            ((LiveBinding) binding).titleBarFull.setVisibility(View.VISIBLE);
            ((LiveBinding) binding).layoutCount.setVisibility(View.GONE);
            ((LiveBinding) binding).layoutFull.setVisibility(View.GONE);
        }

        // 3. 更新播放器容器的布局参数
        updateContainerLayout(isLandscape);
    }

    /**
     * 更新播放器容器的布局参数
     *
     * @param isLandscape 是否为横屏状态
     */
    private void updateContainerLayout(boolean isLandscape) {
        // 创建新的布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        // Landscape builds params identical to the defaults, so both dimensions fill the parent.
        // Portrait keeps full width and fixes the height at 211 dp, converted to pixels by
        // TitleBarView.dip2px.
        if (isLandscape) {
            // 横屏布局参数：宽高都填满父布局
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
        } else {
            // 竖屏布局参数：固定高度 211dp
            params.height = TitleBarView.dip2px(211.0F);

        }

        // 应用新的布局参数
        ((LiveBinding) binding).headerLayout.setLayoutParams(params);
    }

    @Override
    public void onCustomClick(View v) {
        // Handles three ids: booking, sending a chat message, and entering full screen. Other ids
        // do nothing.
        switch (v.getId()) {
            case R.id.rtv_apiont:

                // Booking needs a login; without one the login screen opens and nothing else
                // happens.
                if (!UserManager.getInstence(activity).isLogin()) {

                    LoginActivity.start(activity);
                    return;
                }
                // After a successful booking the flag is "1", so later taps only show the
                // already-booked toast.
                if (subscribeFlag.equals("1")) {
                    showToast("已预约");
                    return;
                }
                ((LivePresenter) presenter).subLive(liveId);

                break;
            case R.id.rtv_sent_msg:
                if (!UserManager.getInstence(activity).isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                // Empty input is rejected before the second login check. Sending needs both the
                // UserManager login state and the activity's isLogin flag.
                if (TextUtils.isEmpty(((LiveBinding) binding).messageEditText.getText().toString())) {
                    showToast("内容不能为空");
                    return;
                }
                if (!isLogin) {
                    LoginActivity.start(activity);
                    return;
                }
                ((LivePresenter) presenter).sendSimpleMsg(((LiveBinding) binding).messageEditText.getText().toString());

                break;


            case R.id.iv_full:
                // Forcing landscape triggers onConfigurationChanged, which switches the views to
                // the full-screen layout.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

        }

    }

    @Override
    public void playurl(String url) {
        // Set before switchOrientationViews so that the portrait layout shows layoutFull rather
        // than the countdown.
        isPlaying = true;
        StandardGSYVideoPlayer player = findViewById(R.id.video_player);
        player.setUp(url, false, title7);
        player.startPlayLogic();
        ((LiveBinding) binding).coverImage.setVisibility(View.GONE);
        // Re-lays out the views for the current orientation now that the cover is hidden and
        // playback has started.
        switchOrientationViews(isLandscape);
    }

    @Override
    public void pushUrl(String url) {
    }


    @Override
    public boolean isLogin() {
        return isLogin;
    }


    /**
     * The same history list is handed to both fragments.
     */
    @Override
    public void historyChatData(List<ChatEntity> data) {
        lectureFragment.setHistoryChatData(data);
        interactionFragment.setHistoryChatData(data);
    }


    @Override
    public void onNewMsg(ChatEntity data) {
        interactionFragment.onNewMsg(data);
        lectureFragment.onNewMsg(data);
    }

    @Override
    public void sendMsgSuccess(ChatEntity data) {
        ((LiveBinding) binding).messageEditText.setText("");
        interactionFragment.sendMsgSuccess(data);
        lectureFragment.sendMsgSuccess(data);
    }



    @Override
    public void subLiveSuccess() {
        // Marking the flag "1" makes later booking taps show a toast instead. reservationCount
        // must be integer text, for example "12" becomes "13"; non-numeric text makes parseInt
        // throw.
        subscribeFlag = "1";
        reservationCount = String.valueOf(Integer.parseInt(reservationCount) + 1);
        ((LiveBinding) binding).actionButton.setText(reservationCount + "人预约");
        ((LiveBinding) binding).actionButton.setSelected(true);
        ((LiveBinding) binding).actionButton.setEnabled(false);
    }

    String subscribeFlag, reservationCount;
    String coverUrl, title7;
    LectureFragment lectureFragment;
    InteractionFragment interactionFragment;
    long endTime;
}
