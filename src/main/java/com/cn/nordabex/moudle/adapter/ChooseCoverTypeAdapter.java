/*
 * Renders one row per cover-type entry in a quick-adapter list. The library calls convert for each
 * item shown, and convert passes it to bindCoverType, which fills the name and content texts and
 * hands the image URL to ImageLoader for the cover.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.ChooseCoverTypeEntity;

public class ChooseCoverTypeAdapter extends BaseQuickAdapter<ChooseCoverTypeEntity, BaseViewHolder> {
    public ChooseCoverTypeAdapter() {
        super(R.layout.item_choose_cover_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseCoverTypeEntity cis) {
        bindCoverType(holder, cis);
    }

    /**
     * Protected, so a subclass can change how a row is filled without overriding convert.
     */
    protected void bindCoverType(BaseViewHolder holder, ChooseCoverTypeEntity entity) {
        holder.setText(R.id.tv_name, entity.name)
                .setText(R.id.tv_content, entity.content);

        ImageView cover = holder.getView(R.id.iv_cover);
        ImageLoader.loadNormalImg(entity.image, cover);
    }
}
