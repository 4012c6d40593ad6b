/*
 * Binds the video lessons of a course to numbered rows, each with its own JZVideoPlayerStandard
 * set up from the lesson's video URL and started through a custom play icon. selectedPosition
 * remembers the row last started, so choosing another row rebinds the previous one. isBuy, set
 * from outside through setIs_buy, decides whether the first row shows the try-listening label.
 * Player events reported through JzvdEventListener switch each row between play icon, pause icon
 * and loading indicator. A note icon opens the lesson's note in TextDetailsActivity unless the
 * lesson is locked.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.baselib.widget.jzvd.JZVideoPlayerStandard;
import com.cn.nordabex.baselib.widget.jzvd.JzvdEventListener;
import com.cn.nordabex.moudle.bean.CoursesEntity;
import com.cn.nordabex.moudle.comment.TextDetailsActivity;

public class CourseVideoAdapter extends BaseQuickAdapter<CoursesEntity.VideosBean, BaseViewHolder> {
    /**
     * Layout position of the row whose player was last started; it begins at 0, the first lesson.
     */
    private int selectedPosition = 0;//当前选中位置
    /**
     * 1 marks the course as bought; any other value keeps the trial label on row 0.
     */
    private int isBuy = 0;


    public CourseVideoAdapter() {
        super(R.layout.item_art_class_details);
    }

    /**
     * Read during every bind, so rows already on screen change only after they are bound again.
     */
    public void setIs_buy(int is_buy) {
        isBuy = is_buy;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesEntity.VideosBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, CoursesEntity.VideosBean item) {
        // Row numbers are 1-based: layout position 0 shows "1".
        holder.setText(R.id.tv_position, (holder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_title, item.name)
                .setText(R.id.tv_time, TimeUtils.secondToTime(item.time))
                .setText(R.id.tv_read_num, item.read_time);
        // Only the first lesson is a trial. It shows the label unless isBuy is 1, and every other
        // row hides it, which also clears the label on recycled rows.
        if (holder.getLayoutPosition() == 0) {
            if (this.isBuy == 1) {// 如果是自购 设置试听不可见
                holder.setVisible(R.id.tv_try_listeren, false);
            } else {
                holder.setVisible(R.id.tv_try_listeren, true);
            }
        } else {// 设置试听不可见
            holder.setVisible(R.id.tv_try_listeren, false);
        }
        // Every bind starts in the idle look: play icon visible, loading hidden.
        holder.setVisible(R.id.iv_player, true);
        holder.setVisible(R.id.loading, false);

        final JZVideoPlayerStandard player = holder.getView(R.id.jz_video_player);

        player.setUp(item.video, 1, "");

        holder.getView(R.id.iv_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只在 是试应播放时可以点击播放
                if (holder.getLayoutPosition() != 0 && item.is_lock == 1) {
                    return;
                }
                // The previously selected item is set again at its own index, which makes the
                // adapter rebind that row, so bindItem runs for it again and sets its player up
                // afresh.
                if (selectedPosition != holder.getLayoutPosition()) {// 如果当前点击item，和上次不是同一个。
                    CoursesEntity.VideosBean lastItem = getData().get(selectedPosition);
                    setData(selectedPosition, lastItem);
                }
                // The new selection is stored before playback is triggered through performClick on
                // player.J.
                selectedPosition = holder.getLayoutPosition();
                player.J.performClick();

            }
        });


        // Locked lessons show the lock icon in the note slot, unlocked ones the text icon.
        if (item.is_lock == 1) {
            holder.setImageResource(R.id.iv_look_note, R.drawable.art_class_lock);
        } else {
            holder.setImageResource(R.id.iv_look_note, R.drawable.art_class_text);
        }
        // The listener is attached to every row; the lock is checked at click time, not at bind
        // time.
        holder.getView(R.id.iv_look_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.is_lock != 1) {// 上锁状态不能查看
                    TextDetailsActivity.start(mContext, item.id, item.note);
                }

            }
        });
        // The listener reads holder.getLayoutPosition() when an event arrives, so the log shows
        // the row's current position rather than the one at bind time.
        player.setJzUserAction(new JzvdEventListener() {
            @Override
            public void onEvent(int what, Object obj, int why, Object... extra) {

                LogUtils.e(">>>" + what + "   ====  " + holder.getLayoutPosition() + "   ====  " + player.F);
                // 根据播放器事件切换播放按钮图标和加载状态
                switch (what) {

                    // Code 0 hides the play icon and shows the loading indicator.
                    case 0:
                        holder.setVisible(R.id.iv_player, false);
                        holder.setVisible(R.id.loading, true);

                        break;
                    // Codes 3 and 4 only switch the icon back to play without touching visibility;
                    // codes not listed leave the row unchanged.
                    case 3:
                        holder.setImageResource(R.id.iv_player, R.drawable.art_class_play);


                        break;
                    case 4:
                        holder.setImageResource(R.id.iv_player, R.drawable.art_class_play);
                        break;
                    // Codes 6 and 10093 return the row to idle: play icon shown, loading hidden.
                    case 6:
                    case 10093:
                        holder.setImageResource(R.id.iv_player, R.drawable.art_class_play);
                        holder.setVisible(R.id.iv_player, true);
                        holder.setVisible(R.id.loading, false);
                        break;
                    // Code 10090 shows the pause icon with loading hidden.
                    case 10090:
                        holder.setVisible(R.id.iv_player, true);
                        holder.setVisible(R.id.loading, false);
                        holder.setImageResource(R.id.iv_player, R.drawable.art_class_pause);
                        break;
                    // Code 10086 resets the icon to play but hides it behind the loading
                    // indicator.
                    case 10086:
                        holder.setImageResource(R.id.iv_player, R.drawable.art_class_play);
                        holder.setVisible(R.id.iv_player, false);
                        holder.setVisible(R.id.loading, true);
                        break;
                }
            }
        });
    }
}
