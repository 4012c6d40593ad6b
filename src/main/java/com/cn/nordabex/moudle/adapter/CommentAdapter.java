/*
 * Binds CommentEntity rows into item_all_comment with avatar, name, text and creation time. When
 * layoutType is 1, it also shows a three-column grid of the comment's attached images. The grid
 * gets a new inner adapter on each bind. Tapping an image opens an ImageBrowser over all of that
 * comment's images, starting at the tapped one. For any other layoutType, or for an empty gallery,
 * the grid is set to GONE.
 */
package com.cn.nordabex.moudle.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ViewUtils;
import com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;
import com.cn.nordabex.moudle.bean.CommentEntity;

/**
 * 文件描述: 评论
 */
public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    /**
     * The constructor always replaces this initial value. Only the value 1 enables the image grid,
     * and it applies to every row of this adapter.
     */
    private int layoutType = 1;//layoutType = 1 显示图片  列表

    public CommentAdapter(int layoutType) {
        super(R.layout.item_all_comment);
        this.layoutType = layoutType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, CommentEntity entity) {
        ImageLoader.loadRoundImg(entity.user.header_image,
                (ImageView) holder.getView(R.id.iv_header_img));
        // created_at is shown exactly as received, with no date formatting.
        holder.setText(R.id.tv_name, entity.user.nickname)
                .setText(R.id.tv_content, entity.content)
                .setText(R.id.tv_time, entity.created_at);

        if (layoutType == 1) {
            // galleries must be non-null whenever layoutType is 1, because only emptiness is
            // checked.
            if (!entity.galleries.isEmpty()) {
                RecyclerView recyclerView = holder.getView(R.id.rv_comment_img);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setFocusable(false);
                // VISIBLE is set explicitly because a recycled row may have been set to GONE by an
                // earlier bind with no images.
                recyclerView.setVisibility(View.VISIBLE);

                BaseQuickAdapter commentAdapter = new BaseQuickAdapter<ArtCicleEntity.GalleriesBean, BaseViewHolder>(R.layout.item_comment_img, entity.galleries) {

                    @Override
                    protected void convert(BaseViewHolder helper, ArtCicleEntity.GalleriesBean item) {
                        bindImage(helper, item);
                    }

                    protected void bindImage(BaseViewHolder holder, ArtCicleEntity.GalleriesBean bean) {
                        ImageView cover = holder.getView(R.id.iv_comment_cover);
                        ViewUtils.setImageViewEquals(cover);
                        ImageLoader.loadNormalImg(bean.image, cover);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // mContext must be an Activity, because the cast throws
                                // ClassCastException otherwise.
                                ImageBrowser imageBrowser = new ImageBrowser((Activity) mContext);
                                imageBrowser.setIndicatorStyle(2);
                                imageBrowser.setSaveTextMargin(0, 0, 0, 5000);

                                // URLs are added in list order, so browser index i is grid
                                // position i. Every entry is registered with the tapped tile's
                                // cover view.
                                for (int i = 0; i < getData().size(); i++) {
                                    imageBrowser.addImageView((ImageView) holder.getView(R.id.iv_comment_cover), getData().get(i).image);
                                }

                                // The browser opens at the tapped tile's position. For example,
                                // the first tile opens index 0.
                                imageBrowser.startPreActivity(holder.getLayoutPosition());
                            }
                        });
                    }
                };
                recyclerView.setAdapter(commentAdapter);
            } else {
                RecyclerView recyclerView = holder.getView(R.id.rv_comment_img);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // For any layoutType other than 1, the grid is hidden even when the comment has
            // images.
            RecyclerView recyclerView = holder.getView(R.id.rv_comment_img);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
