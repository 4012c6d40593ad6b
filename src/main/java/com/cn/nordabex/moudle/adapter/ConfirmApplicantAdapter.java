/*
 * Binds a read-only applicant row: a rectangular cover loaded from entity.image and three text
 * fields, with no click handling.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.ConfimApplyMsgEntity;

public class ConfirmApplicantAdapter extends BaseQuickAdapter<ConfimApplyMsgEntity, BaseViewHolder> {


    public ConfirmApplicantAdapter() {
        super(R.layout.item_confim_applicant);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfimApplyMsgEntity item) {
        bindApplicant(helper, item);
    }

    protected void bindApplicant(BaseViewHolder holder, ConfimApplyMsgEntity entity) {
        ImageLoader.loadRectImg(entity.image, (ImageView) holder.getView(R.id.iv_cover));

        // children_name goes into the tv_parent_name view and io_title into tv_ids.
        holder.setText(R.id.tv_name, entity.name).setText(R.id.tv_parent_name, entity.children_name).setText(R.id.tv_ids, entity.io_title);

    }

}
