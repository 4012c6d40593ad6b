/*
 * Binds activity entries into list rows, showing the title, a plain-text content preview, the
 * cover image, the author's nickname and a badge for the author's level. Tapping a row opens
 * NewsDetailsActivity for that entry.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.main.NewsDetailsActivity;

public class ActivitiesAdapter extends BaseQuickAdapter<ActivitiesEntity, BaseViewHolder> {

    public ActivitiesAdapter() {
        super(R.layout.item_sai_shi_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesEntity item) {
        bindActivity(helper, item);
    }

    protected void bindActivity(final BaseViewHolder holder, final ActivitiesEntity entity) {
        // The first pattern removes every whitespace run, and the second then strips HTML tags, so
        // "<p>Hi there</p>" becomes "<p>Hithere</p>" and then "Hithere".
        holder.setText(R.id.tv_name, entity.name).setText(R.id.tv_content, entity.content.replaceAll("\\s*|\t|\r|\n","").replaceAll("<[^>]*>", ""));
        ImageLoader.loadRectImg(entity.image, (ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_nick_name, entity.user.nickname);
        // Levels 0, 1 and 7 hide the badge, and levels 4 and 10 share one drawable. Any other
        // level leaves the badge exactly as this recycled row last had it.
        switch (entity.user.level) {
            case 0:
            case 1:
            case 7:
                holder.setVisible(R.id.iv_levle, false);
                break;
            case 2:
                holder.setVisible(R.id.iv_levle, true);
                holder.setImageResource(R.id.iv_levle, R.drawable.new_normal_vip);
                break;
            case 3:
                holder.setVisible(R.id.iv_levle, true);
                holder.setImageResource(R.id.iv_levle, R.drawable.new_vip);
                break;
            case 4:
                holder.setVisible(R.id.iv_levle, true);
                holder.setImageResource(R.id.iv_levle, R.drawable.new_yishu);
                break;
            case 5:
                holder.setVisible(R.id.iv_levle, true);
                holder.setImageResource(R.id.iv_levle, R.drawable.new_mingjia);
                break;
            case 6:
                holder.setVisible(R.id.iv_levle, true);
                holder.setImageResource(R.id.iv_levle, R.drawable.new_jigou);
                break;
            case 10:
                holder.setVisible(R.id.iv_levle, true);
                holder.setImageResource(R.id.iv_levle, R.drawable.new_yishu);
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 3 is a fixed type code for the detail screen. The last argument is
                // activities_id for entries of type 6 and the entry's own id otherwise.
                NewsDetailsActivity.start(entity.user.nickname,mContext, entity.id, 3, entity.name, entity.content, entity.image, entity.enroll, entity.type == 6 ? entity.activities_id : entity.id);
            }
        });
    }

}
