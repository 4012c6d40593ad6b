/*
 * Supplies a RecyclerView adapter that inflates item_my_art_exhibition for each OrderListEntity.
 * convert routes every row through bindExhibition, which subclasses can override.
 */
package com.cn.nordabex.moudle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.OrderListEntity;

public class ExhibitionAdapter extends BaseQuickAdapter<OrderListEntity, BaseViewHolder> {

    public ExhibitionAdapter() {
        super(R.layout.item_my_art_exhibition);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity item) {
        bindExhibition(helper, item);
    }

    protected void bindExhibition(BaseViewHolder helper, OrderListEntity item) {

    }
}
