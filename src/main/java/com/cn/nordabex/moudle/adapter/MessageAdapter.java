/*
 * Fills message rows with a title, time and content, and registers the delete and details areas as
 * child clicks, so both taps go to the listener set on the adapter.
 */
package com.cn.nordabex.moudle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.MessageEntity;

public class MessageAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MessageEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder helper, MessageEntity item) {
        helper.addOnClickListener(R.id.llayout_delete)
                .addOnClickListener(R.id.llayout_to_details)
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.created_at)
                .setText(R.id.tv_content, item.content);
    }
}
