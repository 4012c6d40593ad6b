/*
 * Lists private-chat conversations, one FriendLsitEntity per row. Each row shows avatar, nickname,
 * last message, and the recent time formatted by TimeUtils.getTimeStateNew. A red dot appears when
 * the unread count is positive, and taps on the row body and its delete button reach the host as
 * child clicks.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.FriendLsitEntity;

public class PrivateChatAdapter extends BaseQuickAdapter<FriendLsitEntity, BaseViewHolder> {

    public PrivateChatAdapter() {
        super(R.layout.item_private_chat_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendLsitEntity item) {
        bindFriend(helper, item);
    }

    protected void bindFriend(BaseViewHolder helper, FriendLsitEntity item) {
        ImageLoader.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_title_name, item.nickname)
                .setText(R.id.tv_content, item.lastMsg)
                .setText(R.id.tv_chat_time, TimeUtils.getTimeStateNew(item.timeRecent + ""));
        helper.addOnClickListener(R.id.rlayout_to_chat).addOnClickListener(R.id.tv_delete_friend);
        // A zero or negative unread count hides the dot.
        if (item.unreadMessageNum > 0) {
            helper.setVisible(R.id.rtv_red_dot, true);
        } else {
            helper.setVisible(R.id.rtv_red_dot, false);
        }
    }
}
