/*
 * Renders work entries as rows of item_sale_work_list. The type given to the constructor is fixed
 * for the adapter's life and chooses which of three footer blocks every row shows. convert casts
 * each raw item to SaleWorkEntity and calls convertSaleWork. That method sets footer visibility,
 * fills the cover image, title, dates and attribute line, then registers the tap targets.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.SaleWorkEntity;

/**
 * Raw-typed, so items arrive as Object. An item that is not a SaleWorkEntity fails the cast in
 * convert.
 */
public class SaleWorkAdapter extends BaseQuickAdapter {
    private int type;

    public SaleWorkAdapter(int type) {
        super(R.layout.item_sale_work_list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertSaleWork(helper, (SaleWorkEntity) item);
    }

    protected void convertSaleWork(BaseViewHolder helper, SaleWorkEntity item) {
        // Types 1 and 2 show the same edit/delete footer. Any value other than 1, 2, 3 or 5 sets
        // no visibility here, so the layout's own settings apply.
        switch (type) {
            case 1:
                helper.setVisible(R.id.llayout_edit_del_work, true)
                        .setVisible(R.id.llayout_check_details, false)
                        .setVisible(R.id.llayout_delete_finish_goods, false);
                break;
            case 2:
                helper.setVisible(R.id.llayout_edit_del_work, true)
                        .setVisible(R.id.llayout_check_details, false)
                        .setVisible(R.id.llayout_delete_finish_goods, false);
                break;
            case 3:
                helper.setVisible(R.id.llayout_edit_del_work, false)
                        .setVisible(R.id.llayout_check_details, true)
                        .setVisible(R.id.llayout_delete_finish_goods, false);
                break;
            case 5:
                helper.setVisible(R.id.llayout_edit_del_work, false)
                        .setVisible(R.id.llayout_check_details, false)
                        .setVisible(R.id.llayout_delete_finish_goods, true);
                break;
        }
        ImageLoader.loadNormalImg(item.image, (ImageView) helper.getView(R.id.iv_work_cover));
        // The three date labels share one formatted created_at, and only the one inside the
        // visible footer is seen. The attribute line joins classname, size and year with slashes,
        // and a null field appears as the text null through string concatenation.
        helper.setText(R.id.tv_sale_work_title, item.name)
                .setText(R.id.tv_confim_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins(item.created_at)))
                .setText(R.id.tv_send_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins(item.created_at)))
                .setText(R.id.tv_delete_finish_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins(item.created_at)))
                .setText(R.id.tv_work_attr, item.classname + "/" + item.size + "/" + item.year);
        // Buttons in hidden footers are still registered, and the child-click listener tells them
        // apart by view id.
        helper.addOnClickListener(R.id.rtv_del_work)
                .addOnClickListener(R.id.rtv_edit_work)
                .addOnClickListener(R.id.rtv_check_details)
                .addOnClickListener(R.id.rtv_delete_finish_work)
                .addOnClickListener(R.id.llayout_order_content);
    }
}
