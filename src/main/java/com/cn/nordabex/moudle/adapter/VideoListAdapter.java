/*
 * Binds VideoItemEntity entries into item_video_list rows with title, uploader nickname and
 * avatar, a view count, and a cover sized from the entity's stored image dimensions. The sizing
 * and the Glide load of video_img both happen inside a one-shot pre-draw listener, so the image is
 * requested only after the cover has been measured. If that listener never fires, the cover gets
 * no image.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ScreenUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.VideoItemEntity;

public class VideoListAdapter extends BaseQuickAdapter<VideoItemEntity, BaseViewHolder> {

    public VideoListAdapter() {
        super(R.layout.item_video_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoItemEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, VideoItemEntity entity) {
        holder.setText(R.id.tv_name, entity.name).setText(R.id.tv_nick_name, entity.nickname)
                .setText(R.id.tv_watch, (entity.pv + "人已观看"));

        ImageLoader.loadRoundImg(entity.header_image, (ImageView) holder.getView(R.id.iv_header));
        ImageView imgCover = (ImageView) holder.getView(R.id.iv_cover);

        imgCover.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                imgCover.getViewTreeObserver().removeOnPreDrawListener(this);
                // The laid-out height is kept as the fallback for entities whose videoimg_width is
                // 0.
                int imgHeight = imgCover.getHeight();

                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(0, 0);
                int w = entity.videoimg_width;
                int h = entity.videoimg_height;
                // The width is fixed to the screen width minus 30dp, but the height below uses the
                // width measured before this change.
                linearParams.width = ScreenUtils.getScreenWidth(mContext) - TitleBarView.dip2px(30);
                // All the math is int, multiplying before dividing. For example, a measured width
                // of 1000 with w=1920 and h=1080 gives 1080000 / 1920 = 562. A w of 0 keeps the
                // current height instead of dividing by zero.
                linearParams.height = w == 0 ? imgHeight : imgCover.getWidth() * h / w;
                imgCover.setLayoutParams(linearParams);

                RequestOptions options = new RequestOptions()
                        .priority(Priority.NORMAL);
                // The load starts only after the new params are set, so Glide sizes the image to
                // the computed cover.
                Glide.with(mContext).load(entity.video_img).apply(options).into(imgCover);
                return true;
            }
        });
    }
}
