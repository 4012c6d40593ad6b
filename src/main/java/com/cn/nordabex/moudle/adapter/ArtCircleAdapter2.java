/*
 * Binds each ArtCicleEntity post to an item_art_cicle row: author name, avatar, text, time, a
 * level badge, a nested reply list, and either a shared-item card or the post's own media. convert
 * passes each row to bindItem, which builds new nested adapters on every bind, so the inner lists
 * always show the current entity's data and never a recycled row's data. The comment button,
 * avatar and private-chat view are only marked clickable here. The host adapter's child-click
 * listener handles them. Media is chosen in order: a type above zero shows the share card,
 * otherwise a video wins over the gallery grid, and with neither both are hidden.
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
import com.cn.nordabex.baselib.widget.imgborwser.browser.ImageBrowser;
import com.cn.nordabex.baselib.widget.jzvd.JZVideoPlayerStandard;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;

public class ArtCircleAdapter2 extends BaseQuickAdapter<ArtCicleEntity, BaseViewHolder> {

    public ArtCircleAdapter2() {
        super(R.layout.item_art_cicle);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtCicleEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, ArtCicleEntity entity) {

        // tv_share_nick shows the shared item's author nickname, then a dash, then a fixed suffix.
        // An empty nickname leaves only the suffix. This line reads entity.item.user even when
        // type is 0, so entity.item and its user must be non-null for every post.
        holder.setText(R.id.tv_name, entity.user.nickname)
                .setText(R.id.tv_content, entity.content)
                .setText(R.id.tv_share_nick, (TextUtils.isEmpty(entity.item.user.nickname) ? "" : (entity.item.user.nickname + "-")) + "画坊")
                .setText(R.id.tv_time, entity.diff_for_humans);

        ImageLoader.loadRoundImg(entity.user.header_image, (ImageView) holder.getView(R.id.iv_user_header));

        // This only registers the ids with the base adapter. The actual handling is in whatever
        // item-child click listener the host sets on this adapter.
        holder.addOnClickListener(R.id.tv_comment).addOnClickListener(R.id.iv_user_header)
                .addOnClickListener(R.id.rtv_private_chat);

        // Levels 0, 1 and 7 hide the badge. Levels 2 to 6 and 10 show a drawable, and 4 and 10 use
        // the same one. No other value touches the badge view, so it keeps whatever state it had
        // on this holder.
        switch (entity.user.level) {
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

        // Content that is null or empty hides the text view. Otherwise it is shown again, which
        // matters when a recycled row was hidden before.
        if (TextUtils.isEmpty(entity.content)) {
            holder.setVisible(R.id.tv_content, false);
        } else
            holder.setVisible(R.id.tv_content, true);

        // A new layout manager and ReplyAdapter are created for every bind, so the reply list
        // always holds this entity's comments.
        RecyclerView recyclerView = holder.getView(R.id.rv_reply_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        ReplyAdapter replyAdapter = new ReplyAdapter();
        recyclerView.setAdapter(replyAdapter);
        replyAdapter.setNewData(entity.comments);

        // A type above zero marks a shared item. The first content block is hidden, and the second
        // shows entity.image as the cover with the post text repeated in tv_share_content.
        if (entity.type > 0) {
            holder.setVisible(R.id.llayout_content_one, false);
            holder.setVisible(R.id.llayout_content_two, true);
            ImageView shareCover = holder.getView(R.id.iv_share_cover);
            ImageLoader.loadNormalImg(entity.image, shareCover);
            holder.setText(R.id.tv_share_content, entity.content);
        } else {
            holder.setVisible(R.id.llayout_content_one, true);
            holder.setVisible(R.id.llayout_content_two, false);

            // The video takes priority. A non-empty entity.video hides the picture grid even when
            // galleries has entries.
            if (!TextUtils.isEmpty(entity.video)) {
                holder.setVisible(R.id.rv_pic, false);
                holder.setVisible(R.id.jz_video_player, true);
                JZVideoPlayerStandard jzVideoPlayerStandard = holder.getView(R.id.jz_video_player);
                jzVideoPlayerStandard.setUp(entity.video, 1, "");
                // The video URL itself is also handed to loadNoUrlImg as the source for the
                // player's thumbnail.
                ImageLoader.loadNoUrlImg(entity.video, jzVideoPlayerStandard.thumbImageView);
            } else if (!entity.galleries.isEmpty()) {
                holder.setVisible(R.id.rv_pic, true);
                holder.setVisible(R.id.jz_video_player, false);
                RecyclerView recyclerView1 = holder.getView(R.id.rv_pic);
                // A three-column grid over entity.galleries, with a fresh anonymous adapter on
                // each bind.
                recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
                BaseQuickAdapter commentAdapter = new BaseQuickAdapter<ArtCicleEntity.GalleriesBean, BaseViewHolder>(R.layout.item_comment_img, entity.galleries) {

                    @Override
                    protected void convert(BaseViewHolder helper, ArtCicleEntity.GalleriesBean item) {
                        bindImage(helper, item);
                    }

                    protected void bindImage(BaseViewHolder holder, ArtCicleEntity.GalleriesBean bean) {
                        ImageView cover = holder.getView(R.id.iv_comment_cover);
                        ViewUtils.setImageViewEquals(cover);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // mContext must be an Activity, because the cast throws
                                // ClassCastException otherwise.
                                ImageBrowser imageBrowser = new ImageBrowser((Activity) mContext);
                                imageBrowser.setIndicatorStyle(2);
                                imageBrowser.setSaveTextMargin(0, 0, 0, 5000);

                                // Every gallery URL is added in list order, so browser index i
                                // matches grid position i. Each entry is registered with the
                                // tapped tile's cover view.
                                for (int i = 0; i < getData().size(); i++) {
                                    imageBrowser.addImageView((ImageView) holder.getView(R.id.iv_comment_cover), getData().get(i).image);
                                }

                                // The browser opens on the tapped tile. For example, tapping the
                                // third tile starts at index 2.
                                imageBrowser.startPreActivity(holder.getLayoutPosition());
                            }
                        });
                        ImageLoader.loadNormalImg(bean.image, cover);
                    }
                };
                recyclerView1.setAdapter(commentAdapter);

            } else {
                // With no video and an empty gallery, both media views are hidden and only the
                // text remains.
                holder.setVisible(R.id.rv_pic, false);
                holder.setVisible(R.id.jz_video_player, false);
            }
        }
    }
}
