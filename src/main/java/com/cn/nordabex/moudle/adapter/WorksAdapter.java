/*
 * Binds works into rows with a cover, a title, the child's name, a relative time and, for items on
 * sale, a price. The cover's height is worked out after layout from the w and h query parameters
 * of the first gallery image URL, so the cover keeps the image's aspect ratio. Tapping a row opens
 * WebViewActivity with type 4 for works on sale and type 3 otherwise.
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
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.ScreenUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.WorksEntity;

public class WorksAdapter extends BaseQuickAdapter<WorksEntity, BaseViewHolder> {

    public WorksAdapter() {
        super(R.layout.item_com_works_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksEntity item) {
        bindWorks(helper, item);
    }

    protected void bindWorks(final BaseViewHolder holder, final WorksEntity works) {

        final ImageView imageView = (ImageView) holder.getView(R.id.iv_cover);

        // With no gallery, the sizing listener and the Glide request are skipped, and ImageLoader
        // is called with an empty source.
        if (works.gallery == null || works.gallery.isEmpty()) {
            ImageLoader.loadNormalImg("", (ImageView) holder.getView(R.id.iv_cover));
        } else {
            ViewTreeObserver vto2 = imageView.getViewTreeObserver();
            // The size is read in a pre-draw callback, because the view's width is only known
            // after layout.
            vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    // Removing the listener first makes the sizing run once per bind. Without it,
                    // setting the layout params below would start another layout and call this
                    // again.
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);

                    int height = imageView.getHeight();
                    int width = imageView.getWidth();
                    // These params replace the view's existing ones, so any margins or layout
                    // rules from the XML are not carried over.
                    RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(0, 0);

                    // scale the cover height by the w/h query parameters of the image url
                    Uri uri = Uri.parse(works.gallery.get(0).image);
                    String w = uri.getQueryParameter("w");
                    String h = uri.getQueryParameter("h");

                    LogUtils.e(">>>  w = " + w + "   \n h = " + h + "\n  imageView.getWidth() = " + imageView.getWidth());
                    // The new width is the screen width minus 30dp. The height is based on the
                    // view's current measured width, not on this new width.
                    linearParams.width = ScreenUtils.getScreenWidth(mContext) - TitleBarView.dip2px(30);
                    linearParams.height = imageView.getWidth();
                    try {
                        if (!TextUtils.isEmpty(w) && !TextUtils.isEmpty(h)) {
                            LogUtils.e(">>>  height = " + linearParams.height);
                            if (Double.parseDouble(h) == 0 || Double.parseDouble(w) == 0) {
                                linearParams.height = imageView.getWidth();
                            } else {
                                // The height is the current width times h/w. For example, a width
                                // of 600 with w=800 and h=1200 gives 600 * 1200 / 800 = 900.
                                linearParams.height = (int) (imageView.getWidth() * Double.parseDouble(h) / Double.parseDouble(w));
                            }
                        }
                    } catch (NumberFormatException e) {
                        // A value that is not a number gives a square cover, as a zero value does.
                        // If either parameter is missing, the height also stays equal to the
                        // width.
                        linearParams.height = imageView.getWidth();
                    }
                    imageView.setLayoutParams(linearParams);
                    // Returning true lets the current frame draw.
                    return true;
                }
            });
            RequestOptions options = new RequestOptions()
                    .priority(Priority.NORMAL);
            Glide.with(mContext).load(works.gallery.get(0).image) .apply(options).into(imageView);
        }

        holder.setText(R.id.tv_content, works.name).setText(R.id.tv_name, works.children.name).setText(R.id.tv_time, works.diff_for_humans);

        // The price is shown with a ¥ prefix only when is_sale is exactly 1.
        if (works.is_sale == 1) {
            holder.setVisible(R.id.tv_price, true);
            holder.setText(R.id.tv_price, "¥" + works.price);
        } else {
            holder.setVisible(R.id.tv_price, false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cover = "";
                if (works.gallery != null && !works.gallery.isEmpty()) {
                    cover = works.gallery.get(0).image;
                }
                // Any non-zero is_sale opens type 4, and 0 opens type 3. The cover is passed as
                // the first gallery image, or as an empty string when there is no gallery.
                if (works.is_sale != 0) {
                    WebViewActivity.start(works.children.name, mContext, works.id, 4, works.name, works.inspiration, cover);
                } else {
                    WebViewActivity.start(works.children.name, mContext, works.id, 3, works.name, works.inspiration, cover);
                }
            }
        });
    }

}
