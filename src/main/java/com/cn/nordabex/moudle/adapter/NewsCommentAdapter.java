/*
 * Renders comments on a news item. Each NewsCommentEntity supplies the author's nickname and
 * avatar from its nested user, the comment text, and a ready-made relative time string. Tapping
 * the avatar opens that author's profile screen with the user's id and level.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.NewsCommentEntity;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;

public class NewsCommentAdapter extends BaseQuickAdapter<NewsCommentEntity, BaseViewHolder> {

    public NewsCommentAdapter() {
        super(R.layout.item_news_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCommentEntity item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder helper, final NewsCommentEntity item) {
        helper.setText(R.id.tv_nick_name, item.user.nickname)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.diff_for_humans);
        ImageLoader.loadRoundImg(item.user.header_image, (ImageView) helper.getView(R.id.iv_header));
        // The anonymous listener reads item, declared final so the inner class can capture it.
        // Each bind replaces the listener, so a recycled row opens the profile of the comment it
        // now shows.
        helper.getView(R.id.iv_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userId = item.user.id;
                int userType = item.user.level;
                OtherUserCenterActivity.start(mContext, userId, userType);
            }
        });
    }
}
