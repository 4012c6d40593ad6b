/*
 * Binds SalingEntity items into item_other_user_saling rows: a cover sized from the first gallery
 * image's w and h query parameters, and a title with the name and price on two lines. The sizing
 * runs in a one-shot pre-draw listener once the cover has a measured width, while Glide loads the
 * same URL. An empty gallery instead calls ImageLoader with an empty URL, with no resizing.
 */
package com.cn.nordabex.moudle.adapter;

import android.net.Uri;
import android.text.TextUtils;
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
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.ScreenUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.SalingEntity;

public class OtherUserSalingAdapter extends BaseQuickAdapter<SalingEntity, BaseViewHolder> {

    public OtherUserSalingAdapter() {
        super(R.layout.item_other_user_saling);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalingEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, SalingEntity entity) {

        ImageView imageView = holder.getView(R.id.iv_other_paint_cover);

        // gallery must be non-null, because only emptiness is checked here.
        if (!entity.gallery.isEmpty()) {
            imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself before doing any work, so the sizing runs once
                    // per bind.
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);

                    RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(0, 0);

                    Uri uri = Uri.parse(entity.gallery.get(0).image);
                    String w = uri.getQueryParameter("w");
                    String h = uri.getQueryParameter("h");

                    LogUtils.e(">>>  w = " + w + "   \n h = " + h + "\n  imageView.getWidth() = " + imageView.getWidth());

                    // The width is the screen width minus 30dp. The height below is based on the
                    // width measured before these params apply.
                    linearParams.width = ScreenUtils.getScreenWidth(mContext) - TitleBarView.dip2px(30);

                    try {
                        // The height is the measured width times h divided by w. For example, a
                        // width of 900 with w=600 and h=400 gives 600. When w or h is missing,
                        // zero or non-numeric, the height falls back to the measured width.
                        if (!TextUtils.isEmpty(w) && !TextUtils.isEmpty(h)) {
                            LogUtils.e(">>>  height = " + linearParams.height);
                            if (Double.parseDouble(h) == 0 || Double.parseDouble(w) == 0) {
                                linearParams.height = imageView.getWidth();
                            } else {
                                double av = (imageView.getWidth() * Double.parseDouble(h));
                                linearParams.height = (int) (av / Double.parseDouble(w));
                            }
                        } else {
                            linearParams.height = imageView.getWidth();
                        }
                    } catch (NumberFormatException e) {
                        linearParams.height = imageView.getWidth();
                    }
                    imageView.setLayoutParams(linearParams);
                    return true;
                }
            });

            // Unlike the ImageLoader fallback, this load sets only a priority, with no placeholder
            // or error image.
            RequestOptions options = new RequestOptions()
                    .priority(Priority.NORMAL);
            Glide.with(mContext).load(entity.gallery.get(0).image).apply(options).into(imageView);
        } else {
            ImageLoader.loadNormalImg("", imageView);
        }
        // For example, name "A" with price "12" shows "A" on the first line and "¥ 12" on the
        // second.
        holder.setText(R.id.tv_title, entity.name + "\n¥ " + entity.price);
    }
}
