/*
 * Shows chat messages in a RecyclerView through BaseMultiItemQuickAdapter. Each row's layout comes
 * from the ChatEntity item type, and convert passes every row to bindChat to fill it. Left rows
 * show the avatar from the entity, while right rows show the current user's avatar from
 * UserManager.
 */
package com.cn.nordabex.moudle.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.view.RadiusTextView;
import com.cn.nordabex.moudle.bean.ChatEntity;

import java.util.List;

public class ChatAdapter2 extends BaseMultiItemQuickAdapter<ChatEntity, BaseViewHolder> {
    public ChatAdapter2(List<ChatEntity> data) {
        super(data);
        // These type numbers must match the case labels in bindChat.
        addItemType(1, R.layout.item_chat_left);
        addItemType(2, R.layout.item_chat_right);
        addItemType(3, R.layout.item_msg_goods);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChatEntity item) {
        bindChat(helper, item);
    }

    protected void bindChat(BaseViewHolder helper, ChatEntity item) {


        switch (item.getItemType()) {
            case 1:
                helper.setVisible(R.id.tv_title,false);
                helper.setText(R.id.tv_content,item.content);
                ImageLoader.loadRoundImg(item.faceUrl,(ImageView)helper.getView(R.id.iv_header));
                break;
            case 2:
                helper.setVisible(R.id.tv_title,false);
                helper.setText(R.id.tv_content,item.content);
                ((RadiusTextView)helper.getView(R.id.tv_content)).getDelegate().setBackgroundColor(Color.parseColor("#FFEDEF"));
                // Right rows take the face from UserManager, not from item.faceUrl.
                ImageLoader.loadRoundImg(UserManager.getInstence(mContext).getFace(), (ImageView) helper.getView(R.id.iv_header));
                break;
        }
    }
}
