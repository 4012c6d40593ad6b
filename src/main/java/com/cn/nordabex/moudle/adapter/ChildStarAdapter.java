/*
 * Fills rows of the shared list layout with each entry's nickname and avatar. The real name is
 * written into the second text view, but that view is then hidden, so it never shows.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.ChildStarEntity;

public class ChildStarAdapter extends BaseQuickAdapter<ChildStarEntity, BaseViewHolder> {


    public ChildStarAdapter() {
        super(R.layout.item_lianmeng);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildStarEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, final ChildStarEntity entity) {
        helper.setText(R.id.tv_item_film_tel_title, entity.nickname).setText(R.id.tv_item_film_tel_address, entity.real_name)
                .setVisible(R.id.tv_item_film_tel_address,false);
        // The avatar uses the plain loader, unlike the rounded loader used for chat rows.
        ImageLoader.loadNormalImg(entity.header_image, (ImageView) helper.getView(R.id.iv_item_film_tel_head));
    }
}
