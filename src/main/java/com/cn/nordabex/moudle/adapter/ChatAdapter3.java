/*
 * Shows chat messages with two layouts, one for item type 1 and one for item type 2. Each message
 * is bound with the sender's nickname, the text and a round avatar.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.ChatEntity;

import java.util.List;

public class ChatAdapter3 extends BaseMultiItemQuickAdapter<ChatEntity, BaseViewHolder> {

    public ChatAdapter3(List<ChatEntity> data) {

        super(data);
        // The item type from ChatEntity.getItemType() picks the layout, so both layouts must
        // contain tv_title, tv_content and iv_header.
        addItemType(1, R.layout.item_chat_left);
        addItemType(2, R.layout.item_chat_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatEntity item) {
        bindChat(helper, item);
    }

    protected void bindChat(BaseViewHolder holder, final ChatEntity entity) {
        entity.getItemType();
        holder.setText(R.id.tv_title, entity.nickName)
                .setText(R.id.tv_content, entity.content);
        ImageLoader.loadRoundImg(entity.faceUrl, (ImageView) holder.getView(R.id.iv_header));
    }

}
