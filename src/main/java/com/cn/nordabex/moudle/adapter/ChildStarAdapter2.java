/*
 * Binds child-star entries into rows with a name, a school and a cover image.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.ChildStarEntity;

public class ChildStarAdapter2 extends BaseQuickAdapter<ChildStarEntity, BaseViewHolder> {

    public ChildStarAdapter2() {
        super(R.layout.item_child_star_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChildStarEntity item) {
        bindChildStar(helper, item);
    }

    protected void bindChildStar(BaseViewHolder holder, final ChildStarEntity entity) {
        // The school is written into the tv_goods_price view, because the row layout reuses
        // goods-list view ids.
        holder.setText(R.id.tv_goods_title, entity.name).setText(R.id.tv_goods_price, entity.school);
        ImageLoader.loadNormalImg(entity.image, (ImageView) holder.getView(R.id.iv_search_goods_cover));
    }

}
