/*
 * Binds home-page works to cards whose cover height follows the aspect ratio in the image URL. The
 * name, author nickname (a placeholder when empty) and relative time are set directly. A one-shot
 * pre-draw listener sizes the cover while Glide loads the image. A price shows for is_sale 1 or 2.
 * Tapping opens WebViewActivity in mode 3 when is_sale is 0 and mode 4 otherwise, passing the
 * inspiration text and first image.
 */
package com.cn.nordabex.moudle.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.util.ScreenUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.HomeDataEntity;

public class HomeWorkAdapter extends BaseQuickAdapter<HomeDataEntity.WorksBean, BaseViewHolder> {

    public HomeWorkAdapter() {
        super(R.layout.item_home_art_dnymic_hor);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataEntity.WorksBean item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder holder, HomeDataEntity.WorksBean item) {
        // item.user must be non-null; an empty nickname shows the placeholder 神秘用户.
        holder.setText(R.id.tv_content, item.name)
                .setText(R.id.tv_name, TextUtils.isEmpty(item.user.nickname) ? "神秘用户" : item.user.nickname)
                .setText(R.id.tv_time, item.diff_for_humans);
        final ImageView cover = holder.getView(R.id.iv_cover);
        if (!item.gallery.isEmpty()) {
            // Sizing waits for the pre-draw pass, when the cover has been laid out and getWidth()
            // returns its real width.
            ViewTreeObserver vto = cover.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so it runs once per bind; otherwise it
                    // would reset the layout before every frame.
                    cover.getViewTreeObserver().removeOnPreDrawListener(this);
                    // New params replace the cover's existing ones; the width becomes the screen
                    // width minus 30dp.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, 0);
                    Uri uri = Uri.parse(item.gallery.get(0).image);
                    // The w and h query parameters of the image URL give its aspect ratio.
                    String querWidth = uri.getQueryParameter("w");
                    String querHeight = uri.getQueryParameter("h");

                    int width = ScreenUtils.getScreenWidth(mContext) - TitleBarView.dip2px(30);
                    layoutParams.width = width;
                    // Height is the current cover width × h ÷ w, e.g. width 600 with w=800 and
                    // h=1200 gives 900. A missing, zero or non-numeric w or h falls back to a
                    // square cover.
                    try {
                        if (TextUtils.isEmpty(querWidth) || TextUtils.isEmpty(querHeight)) {
                            layoutParams.height = cover.getWidth();
                        } else if (Double.parseDouble(querHeight) == 0 || Double.parseDouble(querWidth) == 0) {
                            layoutParams.height = cover.getWidth();
                        } else {
                            layoutParams.height = (int) (cover.getWidth() * Double.parseDouble(querHeight) / Double.parseDouble(querWidth));
                        }
                    } catch (NumberFormatException e) {
                        layoutParams.height = cover.getWidth();
                    }
                    cover.setLayoutParams(layoutParams);
                    // Returning true lets this frame draw.
                    return true;
                }
            });
            RequestOptions options = new RequestOptions().priority(Priority.NORMAL);
            Glide.with(mContext).load(item.gallery.get(0).image).apply(options).into(cover);

        } else {
            // With no image, any pending Glide load is cleared and the drawable removed, so a
            // recycled cover shows nothing.
            Glide.with(mContext).clear(cover);
            cover.setImageDrawable(null);
        }

        // Only is_sale 1 or 2 shows a price; every other value hides it.
        if (item.is_sale == 1 || item.is_sale == 2) {
            holder.setVisible(R.id.tv_price, true);
            holder.setText(R.id.tv_price, "¥" + item.price);
        } else holder.setVisible(R.id.tv_price, false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = "";
                if (!item.gallery.isEmpty()) {
                    path = item.gallery.get(0).image;
                }
                // is_sale 0 opens mode 3 and any other value opens mode 4; the path is the first
                // gallery image or empty.
                if (item.is_sale == 0) { // 作品
                    WebViewActivity.start(item.user.nickname, mContext, item.id,
                            3, item.name
                            , item.inspiration, path
                    );
                } else { // 商品
                    WebViewActivity.start(item.user.nickname, mContext, item.id,
                            4, item.name
                            , item.inspiration, path
                    );
                }


            }
        });
    }
}
