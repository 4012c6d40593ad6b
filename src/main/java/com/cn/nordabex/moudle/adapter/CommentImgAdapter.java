/*
 * Shows comment image URLs as square thumbnails and opens a full-screen browser over the whole
 * list when one is tapped. The square shape comes from a one-time pre-draw listener that copies
 * the measured width into the height. Each tap builds a fresh browser from getData() and starts it
 * at the tapped row's position.
 */
package com.cn.nordabex.moudle.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser;

public class CommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CommentImgAdapter() {
        super(R.layout.item_comment_img);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder helper, String item) {
        final ImageView imageView = (ImageView) helper.getView(R.id.iv_comment_cover);
        // 图片显示区域是正方形，所以重设其高度等于宽度
        imageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so the resize runs only once per
                        // bind; returning true lets this frame draw.
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        int height = imageView.getHeight();
                        int width = imageView.getWidth();
                        // The cast requires the image's parent to be a RelativeLayout; other
                        // layout params would throw ClassCastException.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        params.height = width;
                        imageView.setLayoutParams(params);
                        return true;
                    }
                });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity, or this cast fails at click time.
                ImageBrowser imageBrowser = new ImageBrowser((Activity) mContext);
                imageBrowser.setIndicatorStyle(2);
              imageBrowser.setSaveTextMargin(0,0,0,5000);
                for (int i = 0; i < getData().size(); i++) {
                    imageBrowser.addImageView((ImageView) helper.getView(R.id.iv_comment_cover), getData().get(i));
                }
                // The layout position picks the start image; for example, tapping the third
                // thumbnail opens the browser at index 2.
                imageBrowser.startPreActivity(helper.getLayoutPosition());
            }
        });
        ImageLoader.loadNormalImg(item, (ImageView) helper.getView(R.id.iv_comment_cover));
    }
}
