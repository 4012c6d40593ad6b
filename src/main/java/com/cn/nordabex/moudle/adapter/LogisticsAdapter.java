/*
 * Lays out logistics tracking steps as a vertical timeline. The first row is styled apart from the
 * others, and the last row gets an adjusted bottom line. Both checks use the holder's layout
 * position.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.LogisticsEntity;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsEntity.DataBean, BaseViewHolder> {


    public LogisticsAdapter() {
        super(R.layout.item_logistics);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LogisticsEntity.DataBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder helper, LogisticsEntity.DataBean bean) {
        // Only the first row gets a 1dp-wide, full-height line with a 7dp left margin, blue
        // address text, a hidden time and an enabled status icon.
        if (helper.getLayoutPosition() == 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(TitleBarView.dip2px(1), RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(TitleBarView.dip2px(7), 7, 0, 0);
            helper.getView(R.id.view_line).setLayoutParams(layoutParams);
            helper.setTextColor(R.id.tv_address, mContext.getResources().getColor(R.color.color_62B0E3));
            helper.setVisible(R.id.tv_time, false);
            helper.getView(R.id.iv_logistics_status).setEnabled(true);
        } else {
            helper.getView(R.id.iv_logistics_status).setEnabled(false);
            helper.setTextColor(R.id.tv_address, mContext.getResources().getColor(R.color.color_999));
            helper.setVisible(R.id.tv_time, true);
        }

        // With three steps, position 2 is the last one, and its bottom line becomes 1px high with
        // a 15dp top margin.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            layoutParams1.setMargins(0, TitleBarView.dip2px(15), 0, 0);
            helper.getView(R.id.view_bottom_line).setLayoutParams(layoutParams1);
        }

        // The address and time text are set on every row, including the first, where the time view
        // is hidden.
        helper.setText(R.id.tv_address, bean.context).setText(R.id.tv_time, bean.time);

    }
}
