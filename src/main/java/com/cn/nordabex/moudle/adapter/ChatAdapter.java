/*
 * Binds chat entries into rows of one left-side layout, filling each row with the sender's
 * nickname, the message text and a rounded avatar.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.ChatEntity;

public class ChatAdapter extends BaseQuickAdapter<ChatEntity, BaseViewHolder> {

    public ChatAdapter() {
        super(R.layout.item_chat_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, ChatEntity item) {
        // The title view is made visible on every bind, so a recycled row never stays with its
        // title hidden.
        helper.setVisible(R.id.tv_title, true);
        helper.setText(R.id.tv_content, item.content);
        ImageLoader.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_title, item.nickName);
    }

}
