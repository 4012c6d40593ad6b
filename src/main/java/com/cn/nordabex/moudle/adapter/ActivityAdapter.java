/*
 * Binds each ActivitiesEntity to the item_home_art_dnymic_ver row as a still-image card. The card
 * shows the title, comment and like counts, creation time, first gallery image and first tag, with
 * the video player hidden. Tapping a row opens ArtSaiShiListActivity with that entity's id and
 * name. The layout also has video views, so each bind sets them back to the image state the card
 * needs.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.main.ArtSaiShiListActivity;

public class ActivityAdapter extends BaseQuickAdapter<ActivitiesEntity, BaseViewHolder> {

    public ActivityAdapter() {
        super(R.layout.item_home_art_dnymic_ver);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(final BaseViewHolder holder, final ActivitiesEntity item) {

        holder.setText(R.id.tv_art_dnymic_title, item.name)
                .setText(R.id.tv_comment, String.valueOf(item.comments))
                .setText(R.id.tv_prise, String.valueOf(item.likes))
                .setText(R.id.tv_time, item.created_at);

        // The video-duration slot is left blank on this image-only card.
        holder.setText(R.id.tv_video_time, "");
        // gallery is read without a null check, so it must be non-null; when it is empty, an empty
        // path is passed to the loader instead of skipping the load.
        if (!item.gallery.isEmpty()) {
            ImageLoader.loadRectImg(item.gallery.get(0).image, (ImageView) holder.getView(R.id.iv_art_dnymic_back));
        } else {
            ImageLoader.loadRectImg("", (ImageView) holder.getView(R.id.iv_art_dnymic_back));
        }
        // The label gets zero margins, the placement DynamicAdapter uses for image cards; its
        // video cards shift the label 10dp to the right.
        RadiusTextView rc = holder.getView(R.id.rtv_art_dnymic_lable);
        RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) rc.getLayoutParams();
        btnParams.setMargins(0, 0, 0, 0);
        rc.setLayoutParams(btnParams);

        holder.setVisible(R.id.iv_art_dnymic_back, true);
        holder.setVisible(R.id.jz_video_player, false);

        // Only the first tag is shown; null or empty tags give an empty label.
        holder.setText(R.id.rtv_art_dnymic_lable, item.tags != null && !item.tags.isEmpty() ? item.tags.get(0).name : "");

        TextView tvPrise = holder.getView(R.id.tv_prise);
        tvPrise.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prise_sel, 0, 0, 0);
        // The whole row is the click target, and the entity's id and name go to the list screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(">>> json " + item.id);
                ArtSaiShiListActivity.start(mContext, item.id, item.name);
            }
        });
    }
}
