/*
 * Renders score records as rows of item_score. Each row shows a remark, a signed score and a full
 * timestamp, plus a month heading whose visibility depends on the neighbouring records in
 * getData().
 */
package com.cn.nordabex.moudle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.RecordEntity;

public class ScoreRecordAdapter extends BaseQuickAdapter {
    public ScoreRecordAdapter() {
        super(R.layout.item_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertRecord(helper, (RecordEntity) item);
    }

    protected void convertRecord(BaseViewHolder helper, RecordEntity item) {
        helper.setText(R.id.tv_title, item.remark);
        // Only type 0 shows a plus sign. Any other type shows a minus, so a score of 20 with type
        // 1 reads -20.
        if (item.type == 0) {
            helper.setText(R.id.tv_records, "+" + item.score);
        } else {
            helper.setText(R.id.tv_records, "-" + item.score);
        }
        // created_at is multiplied by 1000L, which turns the stored seconds into the milliseconds
        // the formatters take and keeps the product in long arithmetic.
        helper.setText(R.id.tv_time_title, TimeUtils.timeStampYyM(item.created_at * 1000L));
        helper.setText(R.id.tv_time, TimeUtils.timeStampYMDHS(item.created_at * 1000L));
        // Show the month title only when it differs from the previous record's month
        if (helper.getLayoutPosition() == 1) {
            helper.setVisible(R.id.tv_time_title, true);
        } else {
            LogUtils.e(">>> " + TimeUtils.timeStampYyM(item.created_at * 1000L) + "    ===    " + TimeUtils.timeStampYyM(((RecordEntity) getData().get(helper.getLayoutPosition() - 1)).created_at * 1000L));
            if (TimeUtils.timeStampYyM(((RecordEntity) getData().get(helper.getLayoutPosition() - 1)).created_at * 1000L).equals(TimeUtils.timeStampYyM(((RecordEntity) getData().get(helper.getLayoutPosition() - 2)).created_at * 1000L))) {
                helper.setVisible(R.id.tv_time_title, false);
            } else {
                helper.setVisible(R.id.tv_time_title, true);
            }
        }
    }

}
