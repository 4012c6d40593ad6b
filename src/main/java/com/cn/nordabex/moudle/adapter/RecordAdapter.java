/*
 * Lists account records as a timeline grouped by month. Each RecordEntity shows its remark, a full
 * timestamp and a signed, colored amount. A month heading appears only on the first record of each
 * run of same-month rows.
 */
package com.cn.nordabex.moudle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.RecordEntity;

public class RecordAdapter extends BaseQuickAdapter<RecordEntity,BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordEntity item) {
        bindRecord(helper,item);
    }

    protected void bindRecord(BaseViewHolder helper,RecordEntity item){
        helper.setText(R.id.tv_title,item.remark);
        // created_at is in seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so large values do not overflow int.
        helper.setText(R.id.tv_time_title, TimeUtils.timeStampYyM(item.created_at*1000L));
        helper.setText(R.id.tv_time,TimeUtils.timeStampYMDHS(item.created_at * 1000L));
        // The heading shows on row 0 and on any row whose formatted month differs from the row
        // above. For example, months March, March, April show headings on rows 0 and 2 only. Only
        // adjacent rows are compared, so the same month split by another month gets a heading each
        // time it resumes.
        if(helper.getLayoutPosition() == 0){
            helper.setVisible(R.id.tv_time_title,true);
        }else{
            String current = TimeUtils.timeStampYyM(item.created_at*1000L);
            String preItem = TimeUtils.timeStampYyM(getItem(helper.getLayoutPosition() - 1).created_at*1000L);
            if(current.equals(preItem)){
                helper.setVisible(R.id.tv_time_title,false);
            }else{
                helper.setVisible(R.id.tv_time_title,true);
            }
        }

        // Type 0 shows the amount in red with a leading plus, and type 1 in green with a leading
        // minus. Other types keep the recycled view's previous text.
        switch (item.type){
            case 0:
                helper.setTextColor(R.id.tv_records,mContext.getResources().getColor(R.color.color_FD2840));
                helper.setText(R.id.tv_records,"+"+ item.money);
                break;
            case 1:
                helper.setTextColor(R.id.tv_records,mContext.getResources().getColor(R.color.color_16E36A));
                helper.setText(R.id.tv_records, "-" + item.money);
                break;
        }
    }
}
