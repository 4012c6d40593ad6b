/*
 * Binds exhibitions to list rows with cover, name, date range, price and enrolment count. On tap
 * it opens ArtExhibitionDescActivity with the id, the fixed value 2, the enrolment status and both
 * counts.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.ArtEnhibitionEntity;
import com.cn.nordabex.moudle.main.ArtExhibitionDescActivity;

public class ExhibitionListAdapter extends BaseQuickAdapter<ArtEnhibitionEntity, BaseViewHolder> {

    public ExhibitionListAdapter() {
        super(R.layout.item_art_exhibition_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtEnhibitionEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder holder, final ArtEnhibitionEntity item) {
        ImageLoader.loadNormalImg(item.img, (ImageView) holder.getView(R.id.iv_cover));
        String price = "";
        // When score is 0 only the price is shown; otherwise points are appended, so price 50 and
        // score 200 give "¥  50/200积分".
        if (item.score == 0) {
            price = "¥  " + item.price;
        } else {
            price = "¥  " + item.price + "/" + item.score + "积分";
        }
        // Dates scale seconds to milliseconds with long arithmetic; the count shows as
        // count/number, e.g. 3/20.
        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_time, TimeUtils.timeStampYMD(item.start * 1000L) + "~" + TimeUtils.timeStampYMD(item.end * 1000L))
                .setText(R.id.tv_price, price)
                .setText(R.id.tv_num, item.count + "/" + item.number);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArtExhibitionDescActivity.start(mContext, item.id, 2, item.enrollstatus, item.number, item.count);
            }
        });
    }
}
