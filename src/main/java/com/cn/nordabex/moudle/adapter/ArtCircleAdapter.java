/*
 * Binds each circle post row. It fills in the author's name, avatar, time and level badge, and
 * registers child clicks for the comment, avatar and private-chat views. It also nests a reply
 * list fed by the post's comments. The body then takes one of several shapes chosen from the item:
 * a share card when type is above zero, or otherwise a video player, a three-column image grid, or
 * neither. Tapping a grid image opens an image browser over the post's whole gallery, starting at
 * the tapped cell.
 */
package com.cn.nordabex.moudle.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ViewUtils;
import com.cn.nordabex.baselib.widget.imgborwser.builder.ImageBrowserBuilder;
import com.cn.nordabex.baselib.widget.jzvd.JZVideoPlayerStandard;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;
import com.cn.nordabex.moudle.bean.SpecCicleEntity;

public class ArtCircleAdapter extends BaseQuickAdapter<SpecCicleEntity, BaseViewHolder> {

    public ArtCircleAdapter() {
        super(R.layout.item_art_cicle);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecCicleEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, SpecCicleEntity item) {
        holder.setText(R.id.tv_name, item.user.nickname)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_share_nick, (TextUtils.isEmpty(item.user.nickname)?"":item.user.nickname +"-")+ "艺佰")
                .setText(R.id.tv_time, item.diff_for_humans);
        ImageLoader.loadRoundImg(item.user.header_image, (ImageView) holder.getView(R.id.iv_user_header));

        // Clicks on these three views reach the adapter's child-click listener, which the owning
        // screen sets, rather than the row click.
        holder.addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.iv_user_header)
                .addOnClickListener(R.id.rtv_private_chat);
        // Levels 0, 1 and 7 hide the badge, and levels 2 to 6 and 10 each show a drawable, with 4
        // and 10 sharing one. Any other level changes neither the badge's visibility nor its
        // image.
        switch (item.user.level) {
            case 0:
            case 1:
            case 7:
                holder.setVisible(R.id.iv_vip_level, false);
                break;
            case 2:
                holder.setVisible(R.id.iv_vip_level, true);
                holder.setImageResource(R.id.iv_vip_level, R.drawable.new_normal_vip);
                break;
            case 3:
                holder.setVisible(R.id.iv_vip_level, true);
                holder.setImageResource(R.id.iv_vip_level, R.drawable.new_vip);
                break;
            case 4:
                holder.setVisible(R.id.iv_vip_level, true);
                holder.setImageResource(R.id.iv_vip_level, R.drawable.new_yishu);
                break;
            case 5:
                holder.setVisible(R.id.iv_vip_level, true);
                holder.setImageResource(R.id.iv_vip_level, R.drawable.new_mingjia);
                break;
            case 6:
                holder.setVisible(R.id.iv_vip_level, true);
                holder.setImageResource(R.id.iv_vip_level, R.drawable.new_jigou);
                break;
            case 10:
                holder.setVisible(R.id.iv_vip_level, true);
                holder.setImageResource(R.id.iv_vip_level, R.drawable.new_yishu);
                break;
        }

        // Null or empty content hides the main text view; any text shows it again, which matters
        // because row views are reused.
        if (TextUtils.isEmpty(item.content)) {
            holder.setVisible(R.id.tv_content, false);
        } else {
            holder.setVisible(R.id.tv_content, true);
        }


        // A new layout manager and ReplyAdapter are made on every bind, so the nested list shows
        // exactly this post's comments even when the row view is recycled.
        RecyclerView commentListView = holder.getView(R.id.rv_reply_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        commentListView.setLayoutManager(layoutManager);
        final ReplyAdapter replyAdapter = new ReplyAdapter();
        commentListView.setAdapter(replyAdapter);
        replyAdapter.setNewData(item.comments);

        holder.setVisible(R.id.llayout_content_one, true);
        holder.setVisible(R.id.llayout_content_two, false);
        // A positive type marks a shared post: only the second layout shows, with the cover image
        // and the content repeated in the share card.
        if (item.type > 0) {
            holder.setVisible(R.id.llayout_content_one, false);
            holder.setVisible(R.id.llayout_content_two, true);
            ImageLoader.loadNormalImg(item.image, (ImageView) holder.getView(R.id.iv_share_cover));
            holder.setText(R.id.tv_share_content, item.content);
        } else {
            holder.setVisible(R.id.llayout_content_one, true);
            holder.setVisible(R.id.llayout_content_two, false);
            // Video takes precedence over galleries, so a post with both shows only the player.
            if (!TextUtils.isEmpty(item.video)) {
                holder.setVisible(R.id.rv_pic, false);
                holder.setVisible(R.id.jz_video_player, true);

                JZVideoPlayerStandard videoPlayerStandard = (JZVideoPlayerStandard) holder.getView(R.id.jz_video_player);
                // The player receives the video URL, and the same URL is passed to the image
                // loader to fill the player's thumbnail.
                videoPlayerStandard.setUp(item.video, 1, "");
                ImageLoader.loadNoUrlImg(item.video, videoPlayerStandard.thumbImageView);
            } else if (!item.galleries.isEmpty()) {
                holder.setVisible(R.id.rv_pic, true);
                holder.setVisible(R.id.jz_video_player, false);
                RecyclerView picList = holder.getView(R.id.rv_pic);
                // Three columns, so a gallery of six images fills two rows.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                picList.setLayoutManager(gridLayoutManager);
                final BaseQuickAdapter<ArtCicleEntity.GalleriesBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ArtCicleEntity.GalleriesBean, BaseViewHolder>(R.layout.item_comment_img, item.galleries) {
                    @Override
                    protected void convert(BaseViewHolder helper, ArtCicleEntity.GalleriesBean item) {
                        bindItem(helper, item);
                    }

                    // Inside this anonymous adapter, getData returns the post's gallery list, not
                    // the outer feed, and holder is the grid cell.
                    protected void bindItem(final BaseViewHolder holder, ArtCicleEntity.GalleriesBean item) {

                        ImageView ivImg = holder.getView(R.id.iv_comment_cover);
                        ViewUtils.setImageViewEquals(ivImg);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Casting mContext to Activity requires the adapter to have been
                                // given an Activity context.
                                ImageBrowserBuilder imageActivity = new ImageBrowserBuilder((Activity) mContext);
                                imageActivity.setIndicatorStyle(2);
                                imageActivity.setSaveTextMargin(0, 0, 0, 5000);
                                // Every gallery URL is added, each paired with the tapped cell's
                                // ImageView. The browser then opens at the tapped cell's layout
                                // position, so tapping the third of five images starts it at index
                                // 2.
                                for (int i = 0; i < getData().size(); i++) {
                                    imageActivity.addImageView((ImageView) holder.getView(R.id.iv_comment_cover), getData().get(i).image);
                                }
                                imageActivity.startPreActivity(holder.getLayoutPosition());
                            }
                        });
                        ImageLoader.loadNormalImg(item.image, ivImg);
                    }
                };
                picList.setAdapter(baseQuickAdapter);

            } else {
                // With no video and no images, both media views are hidden and only the text
                // remains.
                holder.setVisible(R.id.rv_pic, false);
                holder.setVisible(R.id.jz_video_player, false);
            }

        }
    }
}
