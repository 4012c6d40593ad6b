/*
 * Binds complaint reasons as selectable items. Each item shows its content text, shows
 * entity.isSelect as the view's selected state, and registers the view for the base adapter's
 * item-child click callback.
 */
package com.cn.nordabex.moudle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.ComplainEntity;

public class ComplainAdapter extends BaseQuickAdapter<ComplainEntity, BaseViewHolder> {


    public ComplainAdapter() {
        super(R.layout.item_complain);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplainEntity item) {
        bindComplain(helper, item);
    }

    protected void bindComplain(BaseViewHolder holder, ComplainEntity entity) {
        holder.setText(R.id.rcb_complain, entity.content);
        holder.getView(R.id.rcb_complain).setSelected(entity.isSelect);
        // This bind only shows the current isSelect value and never changes it.
        holder.addOnClickListener(R.id.rcb_complain);

    }

}
