/*
 * Binds each time slot of a booking list. convert forwards to bindApplyDate, which sets the time
 * text and styles the availability label from the entry's numeric status.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.ApplyDateEntity;

public class ChooseDateAdapter extends BaseQuickAdapter<ApplyDateEntity, BaseViewHolder> {
    public ChooseDateAdapter() {
        super(R.layout.item_choose_date);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyDateEntity cis) {
        bindApplyDate(holder, cis);
    }

    protected void bindApplyDate(BaseViewHolder holder, ApplyDateEntity entity) {
        TextView tv_is_apply = holder.getView(R.id.tv_is_apply);
        holder.setText(R.id.tv_time, entity.time);
        // Status 2 shows the booked label, 1 clears the text and all drawables, and 3 clears the
        // text and puts the select_time drawable on the right. Any other status changes nothing,
        // so a recycled row keeps whatever label it last had.
        if (entity.status == 2) {
            tv_is_apply.setText("已预定");
        } else if (entity.status == 1) {
            tv_is_apply.setText("");
            tv_is_apply.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (entity.status == 3) {
            tv_is_apply.setText("");
            tv_is_apply.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.select_time, 0);
        }
    }
}
