/*
 * Binds each ActivitiesEntity to a feed card. The card is a video card when type_video is 2 and
 * otherwise an image card showing the first gallery picture. Both kinds share the title, counts,
 * time, first-tag label and like button. Tapping the like count posts a like to Activity/like or
 * Article/like and, on success, updates the item in place and rebinds its row. Tapping the card
 * opens WebViewActivity or NewsDetailsActivity with a mode number chosen from item.type, and taps
 * on iv_bm go to the adapter's child-click listener.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.main.NewsDetailsActivity;

public class DynamicAdapter extends BaseQuickAdapter<ActivitiesEntity, BaseViewHolder> {
    private boolean enabled = true;

    public DynamicAdapter(boolean enabled) {
        super(R.layout.item_home_art_dnymic_ver);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(final BaseViewHolder holder, final ActivitiesEntity item) {

        holder.setText(R.id.tv_art_dnymic_title, item.name)
                .setText(R.id.tv_comment, String.valueOf(item.comments))
                .setText(R.id.tv_prise, String.valueOf(item.likes))
                .setText(R.id.tv_time, item.created_at);

        // Holders are recycled, so each branch below sets visibility, the duration text and the
        // label margin for its own kind, and a row keeps no state from a card of the other kind.
        JzvdStd player = holder.getView(R.id.jz_video_player);
        if (item.type_video == 2) {
            holder.setVisible(R.id.iv_art_dnymic_back, false);
            holder.setVisible(R.id.jz_video_player, true);
            player.setUp(item.video, "", 0);
            // The thumbnail is loaded centre-cropped from video_img into the player's own
            // thumbImageView.
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            Glide.with(mContext).load(item.video_img).apply(options).into(player.thumbImageView);
            String time = "0";
            try {
                // Duration is in seconds and shown as minutes' seconds": 125 gives 2'5" and 45
                // gives 0'45". Exactly 60 takes the else branch and shows 0'60".
                int duration = item.video_duration;
                String minuteInt = "0";
                String secondInt = "0";
                if (duration > 60) {
                    minuteInt = duration / 60 + "'";
                    secondInt = duration % 60 + "\"";
                } else {
                    minuteInt = "0'";
                    secondInt = duration + "\"";
                }

                time = minuteInt + secondInt;
            } catch (NumberFormatException e) {
                time = "0";
            }

            holder.setText(R.id.tv_video_time, time);
            RadiusTextView rc = holder.getView(R.id.rtv_art_dnymic_lable);
            RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) rc.getLayoutParams();
            // Video cards move the label 10dp to the right; image cards set the margin back to 0.
            btnParams.setMargins(TitleBarView.dip2px(10), 0, 0, 0);
            rc.setLayoutParams(btnParams);
        } else {
            holder.setText(R.id.tv_video_time, "");
            // gallery is read without a null check, so it must be non-null; when it is empty, an
            // empty path goes to the loader.
            if (!item.gallery.isEmpty()) {
                ImageLoader.loadRectImg(item.gallery.get(0).image, (ImageView) holder.getView(R.id.iv_art_dnymic_back));
            } else {
                ImageLoader.loadRectImg("", (ImageView) holder.getView(R.id.iv_art_dnymic_back));
            }
            RadiusTextView rc = holder.getView(R.id.rtv_art_dnymic_lable);
            RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) rc.getLayoutParams();
            btnParams.setMargins(0, 0, 0, 0);
            rc.setLayoutParams(btnParams);

            holder.setVisible(R.id.iv_art_dnymic_back, true);
            holder.setVisible(R.id.jz_video_player, false);
        }
        String lable = "";
        if (item.tags != null && !item.tags.isEmpty()) {// 有多个标签，默认取第一个标签显示
            lable = item.tags.get(0).name;
        }
        // Every type sets the same first-tag label; the branches differ only in the type value
        // they match.
        if (item.type == 0) {
            holder.setText(R.id.rtv_art_dnymic_lable, lable);

        } else if (item.type == 1) {
            holder.setText(R.id.rtv_art_dnymic_lable, lable);

        } else if (item.type == 2) {
            holder.setText(R.id.rtv_art_dnymic_lable, lable);
        } else if (item.type == 10) {// 文章
            holder.setText(R.id.rtv_art_dnymic_lable, lable);
        } else {// 其他
            holder.setText(R.id.rtv_art_dnymic_lable, lable);
        }


        // Taps on iv_bm are delivered to the adapter's OnItemChildClickListener rather than
        // handled here.
        holder.addOnClickListener(R.id.iv_bm);
        TextView tvPrise = holder.getView(R.id.tv_prise);
        // The like icon is always prise_sel, whatever is_like holds.
        tvPrise.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prise_sel, 0, 0, 0);
        holder.getView(R.id.tv_prise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 10 posts to Article/like, every other type to Activity/like.
                int type = item.type == 10 ? 1 : 0;// 文章
                String proTail = type == 0 ? "Activity/like" : "Article/like";
                ApiClient.getInstance().prise(item.id, proTail).safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        // On success the entity is changed in place and set again at its current
                        // layout position, which rebinds the row and shows the new count, e.g.
                        // likes 4 becomes 5.
                        item.is_like = 1;
                        item.likes++;
                        setData(holder.getLayoutPosition(), item);
                    }
                });
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is the first gallery image or empty, and it goes to the opened screen
                // along with the title and content.
                String path = "";
                if (!item.gallery.isEmpty()) {
                    path = item.gallery.get(0).image;
                }

                // Types 0 and 3 open WebViewActivity with mode 0, type 1 opens NewsDetailsActivity
                // with 2, type 2 opens WebViewActivity with 7 and type 10 opens WebViewActivity
                // with 5. Any other type makes the tap do nothing. item.user must be non-null for
                // the listed types.
                switch (item.type) {
                    case 0:
                    case 3:
                        WebViewActivity.start(item.user.nickname, mContext, item.id,
                                0, item.name
                                , item.content, path, item.show, item.is_apply
                        );
                        break;
                    case 1:
                        NewsDetailsActivity.start(item.user.nickname, mContext, item.id,
                                2
                                , item.name
                                , item.content
                                , path
                        );
                        break;
                    case 2:
                        WebViewActivity.start(item.user.nickname, mContext, item.id,
                                7, item.name
                                , item.content
                                , path, item.show, item.is_apply
                        );
                        break;
                    case 10:// 文章
                        WebViewActivity.start(item.user.nickname, mContext, item.id,
                                5, item.name
                                , item.content
                                , path, item.show, item.is_apply
                        );
                        break;
                }


            }
        });
    }
}
