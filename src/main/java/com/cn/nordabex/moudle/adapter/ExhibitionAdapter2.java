/*
 * Binds exhibitions to cards showing cover, name and a start~end date range, and opens
 * ArtExhibitionDetailsActivity with the exhibition id on tap.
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
import com.cn.nordabex.moudle.main.ArtExhibitionDetailsActivity;

public class ExhibitionAdapter2 extends BaseQuickAdapter<ArtEnhibitionEntity, BaseViewHolder> {

    public ExhibitionAdapter2() {
        super(R.layout.item_home_art_exhibition);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtEnhibitionEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder holder, final ArtEnhibitionEntity item) {
        ImageLoader.loadRectImg(item.img, (ImageView) holder.getView(R.id.iv_goods_cover));
        // start and end are seconds. Multiplying by 1000L forces long arithmetic, so 1,700,000,000
        // becomes 1,700,000,000,000 ms instead of overflowing an int, and each is formatted as a
        // date.
        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_time, TimeUtils.timeStampYMD(item.start * 1000L) + "~" + TimeUtils.timeStampYMD(item.end * 1000L));

        // The whole card is the click target; only the id is passed on.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArtExhibitionDetailsActivity.start(mContext, item.id);
            }
        });
    }
}
