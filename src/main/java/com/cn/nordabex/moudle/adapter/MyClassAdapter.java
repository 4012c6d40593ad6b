/*
 * Shows purchased courses. convert hands each item to bindCourse, which fills a fixed purchased
 * label, the cover image, title, writer, buyer count and a line giving duration and lesson count.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.CoursesEntity;

public class MyClassAdapter extends BaseQuickAdapter<CoursesEntity, BaseViewHolder> {
    public MyClassAdapter() {
        super(R.layout.item_my_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesEntity item) {
        bindCourse(helper, item);
    }

    protected void bindCourse(BaseViewHolder holder, CoursesEntity entity) {
        //费用
        holder.setText(R.id.tv_class_money, "已购");

        //图片
        ImageView cover = holder.getView(R.id.iv_class_cover);
        ImageLoader.loadNormalImg(entity.image, cover);

        holder.setText(R.id.tv_class_title, entity.name)
                .setText(R.id.tv_class_name, entity.writer)
                .setText(R.id.tv_class_buyer, entity.buys + "人已购买");

        // total_time is treated as seconds. Over 60 it is shown as whole minutes by integer
        // division, so 150 shows as 2 分钟, while 60 itself stays 60 秒. The lesson count is
        // videos.size().
        if (entity.total_time > 60) {
            holder.setText(R.id.tv_class_time, "时长：" + (entity.total_time / 60) + "分钟" + "/" + entity.videos.size() + "节课");
        } else {
            holder.setText(R.id.tv_class_time, "时长：" + entity.total_time + "秒" + "/" + entity.videos.size() + "节课");
        }
    }
}
