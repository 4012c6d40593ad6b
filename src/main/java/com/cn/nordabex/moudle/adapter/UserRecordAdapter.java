/*
 * Binds a timeline of records. Each row shows its day, month and content, and a year header
 * appears above the first row and wherever the year differs from the row before. The delete button
 * shows only when the logged-in user's id equals the userId given at construction.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.ChildAccountListEntity;

public class UserRecordAdapter extends BaseQuickAdapter<ChildAccountListEntity, BaseViewHolder> {

    /**
     * Compared with the logged-in user's id on every bind to decide whether delete is offered.
     */
    String userId;

    public UserRecordAdapter(String userId) {
        super(R.layout.item_user_record);
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildAccountListEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder holder, ChildAccountListEntity item) {
        // record_time holds seconds as a decimal string, and empty becomes 0. Multiplying by 1000
        // gives milliseconds, so "60" becomes 60000.
        long time=TextUtils.isEmpty(item.record_time) ? 0 : Long.parseLong(item.record_time);
        time = time * 1000;
        int year = TimeUtils.getYearByTimeStamp(time);
        int month = TimeUtils.getMonthByTimeStamp(time);
        int day = TimeUtils.getDayByTimeStamp(time);


        // show the year header only where it differs from the previous record's year
        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(R.id.tv_year, true);
            holder.setText(R.id.tv_year, year + "年");
        } else {
            // The previous record is read from the data list at layout position minus one and
            // converted the same way. dayOld holds that record's year, not a day.
            long time2 = TextUtils.isEmpty(getData().get(holder.getLayoutPosition() - 1).record_time) ? 0 : Long.parseLong(getData().get(holder.getLayoutPosition() - 1).record_time);
            int dayOld = TimeUtils.getYearByTimeStamp(time2 * 1000);
            if (year != dayOld) {
                holder.setVisible(R.id.tv_year, true);
                holder.setText(R.id.tv_year, year + "年");
            } else {
                holder.setVisible(R.id.tv_year, false);
            }

        }


        holder
                .setText(R.id.tv_day, day < 10 ? "0" + day : day + "")
                .setText(R.id.tv_month, (month < 10 ? "0" + month : month) + "月");
        holder.setText(R.id.tv_content, item.content);
        holder.addOnClickListener(R.id.tv_delete);

        // getUserId must return non-null, because equals is called on it.
        if (UserManager.getInstence(mContext).getUserId().equals(userId)) {
            holder.setVisible(R.id.tv_delete, true);
        } else {
            holder.setVisible(R.id.tv_delete, false);
        }


    }

}
