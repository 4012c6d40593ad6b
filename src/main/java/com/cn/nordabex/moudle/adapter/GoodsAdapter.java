/*
 * Binds goods into cards with an image, a name and a price chosen by the current user's level and
 * the item's discount, and opens a web detail page on tap.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.GoodsEntity;

public class GoodsAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {


    public GoodsAdapter() {
        super(R.layout.item_market);
    }

    /**
     * A layout passed here must hold the same view ids, because bindItem looks every view up by
     * id.
     */
    public GoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, final GoodsEntity entity) {
        ImageLoader.loadNormalImg(entity.image, (ImageView) helper.getView(R.id.iv_search_goods_cover));
        helper.setText(R.id.tv_goods_title, entity.name);

        // A level above 2 always shows vip_price with the sale mark. Below that, a level 1 user
        // sees price for discount_price "0.00", but sees "¥8.5" with the mark for "8.5".
        if (UserManager.getInstence(mContext).getLevel() > 2) {
            helper.setText(R.id.tv_goods_price, "¥" + entity.vip_price);
            helper.setVisible(R.id.iv_goods_is_sale, true);
        } else {
            // discount_price must parse as a number; null or non-numeric text makes parseDouble
            // throw.
            if (Double.parseDouble(entity.discount_price) == 0) {
                helper.setText(R.id.tv_goods_price, "¥" + entity.price);
                helper.setVisible(R.id.iv_goods_is_sale, false);
            } else {
                helper.setVisible(R.id.iv_goods_is_sale, true);
                helper.setText(R.id.tv_goods_price, "¥" + entity.discount_price);
            }

        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // entity.user is read at tap time and must be non-null then.
                WebViewActivity.start(entity.user.nickname, mContext, entity.id, 1, entity.name, entity.content, entity.image);
            }
        });

    }
}
