/*
 * Binds shopping-cart rows with a selection icon, goods details and a price chosen by the current
 * user's level. Delete and select taps are reported as child clicks for the screen to handle.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.moudle.bean.GoodsEntity;

public class ShopCarAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {
    public ShopCarAdapter() {
        super(R.layout.item_shop_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder holder, GoodsEntity item) {
        // The icon only mirrors item.isSelect, so a change to the flag shows after the row is
        // rebound.
        if (item.isSelect) {
            holder.setImageResource(R.id.iv_is_select, R.drawable.set_default_check);
        } else {
            holder.setImageResource(R.id.iv_is_select, R.drawable.set_default_normal);
        }
        holder.setText(R.id.tv_goods_title, item.name)
                .setText(R.id.tv_goods_attr, item.attr)
                .setText(R.id.tv_goods_num, String.valueOf(item.num));
        ImageLoader.loadNormalImg(item.image, (ImageView) holder.getView(R.id.iv_goods_cover));
        // Users above level 2 see vip_price. Others see discount_price unless it parses to zero,
        // in which case they see price; for example, discount "0" and price "12.5" show 12.5
        // formatted by NumberUtils.doubleString. Each price string read must parse as a double, or
        // parseDouble throws.
        if (UserManager.getInstence(mContext).getLevel() > 2) {
            holder.setText(R.id.tv_goods_price, NumberUtils.doubleString(Double.parseDouble(item.vip_price)));
        } else {
            if (Double.parseDouble(item.discount_price) == 0) {
                holder.setText(R.id.tv_goods_price, NumberUtils.doubleString(Double.parseDouble(item.price)));
            } else {
                holder.setText(R.id.tv_goods_price, NumberUtils.doubleString(Double.parseDouble(item.discount_price)));
            }
        }
        holder.addOnClickListener(R.id.llayout_shop_del)
                .addOnClickListener(R.id.iv_is_select);
    }
}
