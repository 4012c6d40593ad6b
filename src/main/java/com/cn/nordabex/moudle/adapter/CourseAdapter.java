/*
 * Binds CoursesEntity entries into item_art_class rows with cover, title, author, buyer count,
 * price and a duration summary. Tapping a row opens ArtClassDetailsActivity with the course id and
 * name.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.moudle.artclass.ArtClassDetailsActivity;
import com.cn.nordabex.moudle.bean.CoursesEntity;

public class CourseAdapter extends BaseQuickAdapter<CoursesEntity, BaseViewHolder> {

    public CourseAdapter() {
        super(R.layout.item_art_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, CoursesEntity entity) {

        ImageLoader.loadNormalImg(entity.image, (ImageView) holder.getView(R.id.iv_class_cover));

        // entity.price must parse as a double before NumberUtils formats it. A null or non-numeric
        // price makes this bind throw.
        holder.setText(R.id.tv_class_title, entity.name)
                .setText(R.id.tv_class_name, entity.writer)
                .setText(R.id.tv_class_buyer, entity.buys + "人已购买")
                .setText(R.id.tv_class_price, "¥" + NumberUtils.doubleString(Double.parseDouble(entity.price)));

        // total_time above 60 is shown divided by 60 in the minutes form, and anything up to 60 is
        // shown raw in the seconds form. Exactly 60 still takes the seconds form because the test
        // is strict. The lesson count is videos.size(), so videos must be non-null.
        if (entity.total_time>60){
            holder.setText(R.id.tv_class_time, "时长：" + entity.total_time / 60 + "分钟" + "/" + entity.videos.size() + "节课");

        }else{
            holder.setText(R.id.tv_class_time, "时长：" + entity.total_time  + "秒" + "/" + entity.videos.size() + "节课");

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArtClassDetailsActivity.start(mContext,entity.id,entity.name);
            }
        });
    }

}
