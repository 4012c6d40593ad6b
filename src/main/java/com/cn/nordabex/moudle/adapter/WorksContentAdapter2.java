/*
 * Binds a feed of works whose cover height follows the source image's aspect ratio. For each row,
 * bindWorksContent registers a one-shot pre-draw listener. Once the ImageView has been laid out,
 * that listener reads w and h from the image URL and gives the view new layout params. Glide then
 * loads the image into the same view. The row also gets its texts, a price label when the work is
 * for sale, and a click that opens WebViewActivity in mode 4 or 3.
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
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.ScreenUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.WorksEntity;

public class WorksContentAdapter2 extends BaseQuickAdapter<WorksEntity,BaseViewHolder> {
    public WorksContentAdapter2() {
        super(R.layout.item_com_works_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorksEntity cis) {
        bindWorksContent(holder,cis);
    }

    protected void bindWorksContent(BaseViewHolder holder, WorksEntity entity){

        ImageView imageView = holder.getView(R.id.iv_cover);

        // The listener runs just before the next draw, when the view already has a measured width.
        // It removes itself first, so it fires once per bind and is not run again by the relayout
        // that setLayoutParams causes.
        imageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        imageView.getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        imageView.getHeight();
                        imageView.getWidth();

                        // These are new params with no layout rules or margins, so none from the
                        // item layout carry over to the view.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, 0);

                        // The image URL carries its original size in the "w" and "h" query parameters
                        Uri uri = Uri.parse(entity.image);
                        String w1 = uri.getQueryParameter("w");
                        String h1 = uri.getQueryParameter("h");

                            LogUtils.e(">>>  w = " + w1 + "   \n h = " + h1 + "\n  imageView.getWidth() = " + imageView.getWidth());

                            // The width becomes screen width minus 30 dp, but the height below is
                            // computed from the view's current width, not this new value.
                            layoutParams.width = ScreenUtils.getScreenWidth(mContext) - TitleBarView.dip2px(30.0F);

                        try {
                            if (!TextUtils.isEmpty(w1) && !TextUtils.isEmpty(h1)) {
                                LogUtils.e(">>>  height = " + layoutParams.height);

                                // Example: a current width of 600 with w=1200 and h=800 gives a
                                // height of 600*800/1200 = 400. If either parameter is zero, the
                                // height falls back to the width, giving a square.
                                if (Double.parseDouble(h1) == 0 || Double.parseDouble(w1) == 0)
                                    layoutParams.height = imageView.getWidth();
                                else
                                    layoutParams.height = (int) (imageView.getWidth() * Double.parseDouble(h1) / Double.parseDouble(w1));

                            } else {
                                // Missing parameters, or values that fail to parse and are caught
                                // below, also give a square box.
                                layoutParams.height = imageView.getWidth();
                            }
                        } catch (NumberFormatException e) {
                            layoutParams.height = imageView.getWidth();
                        }
                        imageView.setLayoutParams(layoutParams);
                        return true;
                    }
                });
        //使用Glide框架加载图片
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL);
        // The load starts at once, before the pre-draw listener has resized the view.
        Glide.with(mContext)
                .load(entity.image)
                .apply(options)
                .into(imageView);

        holder.setText(R.id.tv_content,entity.name)
           .setText(R.id.tv_name,entity.children.name)
           .setText(R.id.tv_time,entity.diff_for_humans);
        // Only an is_sale of exactly 1 shows the price, prefixed with ¥.
        if (entity.is_sale==1){
           holder.setVisible(R.id.tv_price,true);
           holder.setText(R.id.tv_price,"¥"+entity.price);
       }else {
           holder.setVisible(R.id.tv_price,false);
       }

        // Each bind sets a new listener, so a recycled row opens the work it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String image = entity.image;
                // Any nonzero is_sale opens mode 4; zero opens mode 3.
                if (entity.is_sale!=0) {
                    WebViewActivity.start(entity.children.name, mContext, entity.id, 4,
                            entity.name, entity.inspiration,image);
                } else {
                    WebViewActivity.start(entity.children.name, mContext, entity.id, 3,
                            entity.name, entity.inspiration,image);
                }
            }
        });

    }

}
