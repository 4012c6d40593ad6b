/*
 * Binds WorkListEntity works into item_user_work_list rows with a cover, a formatted creation date
 * and a padded title. Tapping a row opens the work in WebViewActivity. The cover is the first
 * gallery image when there is one, otherwise entity.image.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.baselib.util.ViewUtils;
import com.cn.nordabex.moudle.bean.WorkListEntity;

public class UserWorkAdapter extends BaseQuickAdapter<WorkListEntity, BaseViewHolder> {

    public UserWorkAdapter() {
        super(R.layout.item_user_work_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkListEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, WorkListEntity entity) {

        ImageView imageView = holder.getView(R.id.iv_work_cover);
        // The cover goes through ViewUtils before either image source is loaded.
        ViewUtils.setImageViewEquals(imageView);
        if (entity.gallery != null && !entity.gallery.isEmpty()) {
            ImageLoader.loadNormalImg(entity.gallery.get(0).image, imageView);
        } else {
            ImageLoader.loadNormalImg(entity.image, holder.getView(R.id.iv_work_cover));
        }
        // created_at is converted by TimeUtils.getTimeMins and then formatted by timeStampYMD. The
        // title gets one space on each side.
        holder.setText(R.id.tv_time, TimeUtils.timeStampYMD(TimeUtils.getTimeMins(entity.created_at)))
                .setText(R.id.tv_title, " " + entity.name + " ");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // url is the first gallery image, or empty. A nonzero is_sale passes 4 as the
                // fourth argument, and zero passes 3.
                String url = "";
                if (entity.gallery != null && !entity.gallery.isEmpty()) {
                    url = entity.gallery.get(0).image;
                }

                if (entity.is_sale != 0) {
                    // entity.id must be a numeric string, because parseDouble throws on anything
                    // else when the row is tapped.
                    WebViewActivity.start(entity.user.nickname,
                            mContext, NumberUtils.killling(Double.parseDouble(entity.id)),
                            4, entity.name, entity.inspiration, url);
                } else {
                    WebViewActivity.start(entity.user.nickname,
                            mContext, NumberUtils.killling(Double.parseDouble(entity.id)),
                            3, entity.name, entity.inspiration, url);
                }
            }
        });
    }
}
