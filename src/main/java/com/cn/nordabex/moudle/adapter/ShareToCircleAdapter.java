/*
 * Binds a row for picking a special subject: its cover image, its name, and its user's nickname as
 * the subtitle. item.user must be non-null, since the nickname is read from it directly.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.SpecialSbjectEntity;

public class ShareToCircleAdapter extends BaseQuickAdapter<SpecialSbjectEntity, BaseViewHolder> {
    public ShareToCircleAdapter() {
        super(R.layout.item_share_to_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSbjectEntity item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder holder, SpecialSbjectEntity item) {
        ImageLoader.loadNormalImg(item.img, (ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_sub_name, item.user.nickname);
    }
}
