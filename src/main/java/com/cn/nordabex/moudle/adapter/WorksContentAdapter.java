/*
 * Binds work cards whose cover height follows the aspect ratio of the first gallery image. Binding
 * tags the cover with its entity, waits for the next pre-draw pass, and then loads the image as a
 * bitmap with Glide. When the bitmap arrives it is dropped unless the tag still holds the same
 * entity; otherwise the cover is resized and filled. The card also shows the name, nickname and
 * relative time, and a ¥ price only when is_sale is 1. A tap opens WebViewActivity with mode 4 for
 * a nonzero is_sale and 3 otherwise.
 */
package com.cn.nordabex.moudle.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.ScreenUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.WorksEntity;

public class WorksContentAdapter extends BaseQuickAdapter<WorksEntity, BaseViewHolder> {


    public WorksContentAdapter() {
        super(R.layout.item_com_works_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksEntity item) {
        bindWork(helper, item);
    }

    protected void bindWork(BaseViewHolder holder, final WorksEntity entity) {
        final ImageView cover = holder.getView(R.id.iv_cover);
        // The tag records which work the cover belongs to now. The async callback checks it
        // because the holder can be rebound to another work before the bitmap loads.
        cover.setTag(R.id.iv_cover, entity);
        if (entity.gallery != null && !entity.gallery.isEmpty()) {
            ViewTreeObserver viewTreeObserver =cover.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself before doing anything else, so each bind
                            // starts one load instead of a new load on every frame.
                            cover.getViewTreeObserver().removeOnPreDrawListener(this);
                            int height = cover.getHeight();
                            int width = cover.getWidth();
                            // params starts at 0 by 0 and is filled in only inside
                            // onResourceReady.
                            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
                            String url = entity.gallery.get(0).image;
                            RequestOptions options = new RequestOptions()
                                    .priority(Priority.NORMAL);
                            // The listener only logs failures. Returning false from both methods
                            // leaves the result for Glide to deliver to the target below.
                            Glide.with(mContext).asBitmap().load(url).apply(options).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    LogUtils.e(">>> onLoadFailed ");
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // A reference comparison: if the cover has since been bound to
                                    // another work, this bitmap is dropped so it cannot show on
                                    // the wrong card.
                                    if (cover.getTag(R.id.iv_cover) != entity) {
                                        return;
                                    }
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    // The width is the screen width minus 30 dp, while the height
                                    // uses the cover's current width. For example, a 1000 by 500
                                    // bitmap on a cover 990 px wide gives 990 * 500 / 1000 = 495;
                                    // multiplying before the integer division keeps precision.
                                    params.width = ScreenUtils.getScreenWidth(mContext) - TitleBarView.dip2px(30);
                                    int screenWidth = (ScreenUtils.getScreenWidth(mContext));

                                    screenWidth  = screenWidth - TitleBarView.dip2px(30);
                                    // keep the bitmap's aspect ratio at the cover's current width
                                    params.height = cover.getWidth() * height/width;

                                    cover.setLayoutParams(params);

                                    cover.setImageBitmap(resource);
                                    LogUtils.e(">>> Success ");
                                }
                            });

                            // Returning true lets the current frame draw while the load runs.
                            return true;
                        }
                    });



        } else {
            ImageLoader.loadNormalImg("", cover);
        }

        holder.setText(R.id.tv_content, entity.name).setText(R.id.tv_name, entity.user.nickname).setText(R.id.tv_time, entity.diff_for_humans);
        // Only is_sale equal to 1 shows the price, while the tap handler treats any nonzero
        // is_sale as mode 4.
        if (entity.is_sale == 1) {
            holder.setVisible(R.id.tv_price, true);
            holder.setText(R.id.tv_price,"¥" + entity.price);
        } else {
            holder.setVisible(R.id.tv_price, false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String image = "";
                if (entity.gallery != null && !entity.gallery.isEmpty()) {
                    image = entity.gallery.get(0).image;
                }
                // The cover passed on is the first gallery image, or an empty string when the
                // gallery is null or empty.
                if (entity.is_sale != 0) {
                    WebViewActivity.start(entity.user.nickname,mContext, entity.id, 4, entity.name, entity.inspiration, image);
                } else {
                    WebViewActivity.start(entity.user.nickname,mContext, entity.id, 3, entity.name, entity.inspiration, image);
                }
            }
        });
    }



}
