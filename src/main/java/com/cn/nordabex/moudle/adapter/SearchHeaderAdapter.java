/*
 * Shows search labels as rows of item_search_header_lable, each with a tappable label.
 */
package com.cn.nordabex.moudle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.SearchHeaderEntity;

public class SearchHeaderAdapter extends BaseQuickAdapter {
    /**
     * type is only stored and read through setType and getType, and binding never looks at it.
     */
    private int type = 0;

    public SearchHeaderAdapter() {
        super(R.layout.item_search_header_lable);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertSearchHeader(helper, (SearchHeaderEntity) item);
    }

    protected void convertSearchHeader(BaseViewHolder helper, SearchHeaderEntity item) {
        helper.setText(R.id.rtv_search_lable, item.title);
        // Tapping the label goes to the adapter's child-click listener, which reads the tapped
        // row's title.
        helper.addOnClickListener(R.id.rtv_search_lable);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
