/*
 * Shows upcoming live streams with a countdown to each start time, a booking button and its
 * subscribe state. Four fields hold the views and entity of whichever row was bound or attached
 * last. refreshTime works only on those fields, so each caller assigns them before calling it.
 * Countdowns restart from the current clock when a row is attached and stop when it is detached.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.countdownview.CountdownView;
import com.cn.nordabex.baselib.widget.countdownview.DynamicConfig;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.moudle.bean.LiveEntity;

public class LiveAdapter extends BaseQuickAdapter<LiveEntity, BaseViewHolder> {
    CountdownView countdownView;
    TextView startText;
    RadiusTextView bookLiveView;
    LiveEntity liveEntity;

    public LiveAdapter() {
        super(R.layout.item_home_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, LiveEntity item) {
        helper.setText(R.id.tv_live_title, item.name);
        // These three views are assigned before bindData because refreshTime reads them.
        countdownView = helper.getView(R.id.cv_countdownViewTest1);
        startText = helper.getView(R.id.tv_live_start);
        bookLiveView = helper.getView(R.id.rtv_book_live);
        bindData(item);
        ImageLoader.loadRectImg(item.image, (ImageView) helper.getView(R.id.iv_live_cover));
        // Taps on the booking button go to the adapter's child-click listener instead of the
        // row's.
        helper.addOnClickListener(R.id.rtv_book_live);
        // is_subscribe must be non-null; "1" shows "已预约", and any other value shows "预约".
        if (item.is_subscribe.equals("1")) {
            helper.setText(R.id.rtv_book_live, "已预约");
        } else {
            helper.setText(R.id.rtv_book_live, "预约");
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //开始计时
        int position = holder.getAdapterPosition();
        countdownView = holder.getView(R.id.cv_countdownViewTest1);
        startText = holder.getView(R.id.tv_live_start);
        bookLiveView = holder.getView(R.id.rtv_book_live);
        // second is compared with System.currentTimeMillis, so it must be an epoch time in
        // milliseconds. The remaining time is recomputed so a reattached row does not resume from
        // an old value.
        refreshTime(getData().get(position).second - System.currentTimeMillis());
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CountdownView ddd = holder.getView(R.id.cv_countdownViewTest1);
        // Stopping here keeps the countdown from ticking while the row is off screen.
        ddd.stop();
    }

    public void refreshTime(long time) {
        //动态显示的时间
        DynamicConfig.Builder dynamicConfig = new DynamicConfig.Builder();
        // 86400000 ms is one day. For example, 90000000 ms shows only days with the suffix "天",
        // while 3600000 ms shows hours, minutes and seconds joined by ":".
        boolean isDay = time > 86400000L;//判断是否超过一天
        dynamicConfig.setShowDay(isDay)
                .setSuffix(isDay ? "天" : ":")
                .setSuffixTextSize(14)
                .setShowHour(!isDay)
                .setShowMinute(!isDay)
                .setShowSecond(!isDay)
                .setShowMillisecond(false);

        countdownView.dynamicShow(dynamicConfig.build());

        // Zero or negative time means the stream has begun: the booking button and countdown are
        // hidden, and the countdown is zeroed first.
        if (time > 0) {
            startText.setText("倒计时 ：");
            countdownView.setVisibility(View.VISIBLE);
            countdownView.start(time);
            bookLiveView.setVisibility(View.VISIBLE);
        } else {
            bookLiveView.setVisibility(View.GONE);
            startText.setText("已开始");
            countdownView.stop();
            countdownView.allShowZero();
            countdownView.setVisibility(View.GONE);
        }

    }


    public void bindData(LiveEntity entity) {
        this.liveEntity = entity;
        refreshTime(liveEntity.second - System.currentTimeMillis());
    }
}
