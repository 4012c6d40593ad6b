/*
 * Binds a dynamic row with a cover, the content text and a day/month date stamp. The cover comes
 * from the first available media source. A delete button is shown only when the adapter was built
 * with mode 1, and its clicks go to the adapter's child-click listener.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;

public class OtherDynamicAdapter extends BaseQuickAdapter<ArtCicleEntity, BaseViewHolder> {
    /**
     * Fixed at construction: 1 shows the delete button on every row, and any other value hides it
     * on every row.
     */
    private int mode;

    public OtherDynamicAdapter(int mode) {
        super(R.layout.item_other_dnymic);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtCicleEntity item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder holder, ArtCicleEntity item) {
        // Cover source by priority: the item's own image, then the first gallery image, then the
        // video URL with the play icon shown. With none of these the cover frame is hidden.
        if (!TextUtils.isEmpty(item.image)) {
            holder.setVisible(R.id.fflayout_is_show, true);
            holder.setVisible(R.id.iv_player, false);
            ImageLoader.loadNormalImg(item.image, (ImageView) holder.getView(R.id.iv_cover));
        } else if (!item.galleries.isEmpty()) {
            holder.setVisible(R.id.fflayout_is_show, true);
            holder.setVisible(R.id.iv_player, false);
            ImageLoader.loadNormalImg(item.galleries.get(0).image, (ImageView) holder.getView(R.id.iv_cover));
        } else if (!TextUtils.isEmpty(item.video)) {
            holder.setVisible(R.id.fflayout_is_show, true);
            holder.setVisible(R.id.iv_player, true);
            ImageLoader.loadNormalImg(item.video, (ImageView) holder.getView(R.id.iv_cover));
        } else {
            holder.setVisible(R.id.fflayout_is_show, false);
        }
        holder.setText(R.id.tv_content, item.content);
        // The value from TimeUtils.getTimeMins feeds both the month and the day lookups.
        long time = TimeUtils.getTimeMins(item.created_at);
        int month = TimeUtils.getMonthByTimeStamp(time);
        int day = TimeUtils.getDayByTimeStamp(time);
        // The day is zero-padded to two digits and the month is not, so day 7 of month 3 shows
        // "07" and "3".
        holder.setText(R.id.tv_day, day < 10 ? "0" + day : String.valueOf(day))
                .setText(R.id.tv_month, String.valueOf(month));

        if (mode == 1) {
            holder.setVisible(R.id.tv_delete, true);
        } else {
            holder.setVisible(R.id.tv_delete, false);
        }

        // The listener is registered even when the button is hidden; visibility alone decides
        // whether it can be tapped.
        holder.addOnClickListener(R.id.tv_delete);


    }
}
