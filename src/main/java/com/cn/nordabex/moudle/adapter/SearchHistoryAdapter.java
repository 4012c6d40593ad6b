/*
 * Lists past search keywords as rows of item_search_his, each with tappable text and a delete
 * icon.
 */
package com.cn.nordabex.moudle.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.SearchEntity;

public class SearchHistoryAdapter extends BaseQuickAdapter {
    public SearchHistoryAdapter() {
        super(R.layout.item_search_his);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertSearch(helper, (SearchEntity) item);
    }

    protected void convertSearch(BaseViewHolder helper, SearchEntity item) {
        helper.setText(R.id.tv_search_text, item.search_key_word);
        // Both the keyword text and the delete icon report taps, and the listener tells them apart
        // by view id. The icon gets a white color filter on each bind, so reused rows keep the
        // same tint.
        helper.addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_search_text);
        ((ImageView) helper.getView(R.id.iv_delete)).setColorFilter(Color.WHITE);
    }
}
