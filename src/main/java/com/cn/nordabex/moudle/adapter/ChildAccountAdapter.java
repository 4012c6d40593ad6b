/*
 * Lists child accounts with a center-cropped avatar and the child's real name. When delete mode is
 * on, each row also shows a per-row selection mark.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.ChildAccountListEntity;

public class ChildAccountAdapter extends BaseQuickAdapter<ChildAccountListEntity, BaseViewHolder> {

    private int delType;

    /**
     * This only stores the mode and does not refresh the list, so the caller must notify the
     * adapter for rows already on screen to show or hide their marks.
     */
    public void setDelType(int delType) {
        this.delType = delType;
    }

    public ChildAccountAdapter() {
        super(R.layout.item_child_acount_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildAccountListEntity item) {
        bindChildAccount(helper, item);
    }

    protected void bindChildAccount(final BaseViewHolder holder, final ChildAccountListEntity entity) {
        // The same circular default drawable is shown while the avatar loads and if loading fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.circle_defult)
                .error(R.drawable.circle_defult)
                .priority(Priority.NORMAL);

        Glide.with(mContext).load(entity.header_image).apply(options).into((ImageView) holder.getView(R.id.iv_child_head));

        holder.setText(R.id.tv_child_name, entity.real_name);

        // The mark is visible for any non-zero delType. Its image follows the entity's isSelect
        // flag, which the caller keeps up to date.
        holder.setVisible(R.id.iv_select, delType != 0);
        holder.setImageResource(R.id.iv_select, entity.isSelect ? R.drawable.xuanzhong : R.drawable.yuanxingweixuanzhong);

    }


}
