/*
 * Renders each order as a row of the item_sale_order_list layout. convert passes every item to
 * convertOrder, which works in four steps. It uses order_status, and is_retreat when the status is
 * 4, to pick which one of six footer blocks is shown. It then fills the goods fields and the date
 * labels from created_at, and registers the child views whose taps reach the adapter's child-click
 * listener. Last, it writes a status label that follows the same status codes as the footer
 * choice.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.OrderListEntity;

/**
 * Typed on OrderListEntity, so convert receives entities without a cast, unlike the raw-typed
 * adapters in this package.
 */
public class SaleOrderAdapter extends BaseQuickAdapter<OrderListEntity, BaseViewHolder> {
    public SaleOrderAdapter() {
        super(R.layout.item_sale_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity item) {
        convertOrder(helper, item);
    }

    /**
     * Protected so a subclass can override the row binding while convert keeps delegating to it.
     */
    protected void convertOrder(BaseViewHolder helper, OrderListEntity item) {
        // Every branch sets all six footers, and exactly one is visible per branch. RecyclerView
        // reuses row views, so a branch that skipped a footer would keep the visibility left by an
        // earlier order. Status 4 is split by is_retreat, and every status other than 1 to 4 shows
        // the delete footer.
        if (item.order_status == 4) {
            if (item.is_retreat == 1) {
                //退货中
                helper.setVisible(R.id.llayout_confim_get, true)
                        .setVisible(R.id.llayout_delete, false)
                        .setVisible(R.id.llayout_send, false)
                        .setVisible(R.id.llayout_price, false)
                        .setVisible(R.id.llayout_time, false)
                        .setVisible(R.id.llayout_check_logis, false);
            } else {
                //待评价
                helper.setVisible(R.id.llayout_confim_get, false)
                        .setVisible(R.id.llayout_delete, false)
                        .setVisible(R.id.llayout_send, false)
                        .setVisible(R.id.llayout_price, false)
                        .setVisible(R.id.llayout_time, true)
                        .setVisible(R.id.llayout_check_logis, false);
            }
        } else if (item.order_status == 1) {
            //待付款
            helper.setVisible(R.id.llayout_confim_get, false)
                    .setVisible(R.id.llayout_delete, false)
                    .setVisible(R.id.llayout_send, false)
                    .setVisible(R.id.llayout_price, true)
                    .setVisible(R.id.llayout_time, false)
                    .setVisible(R.id.llayout_check_logis, false);
        } else if (item.order_status == 2) {
            //待发货
            helper.setVisible(R.id.llayout_confim_get, false)
                    .setVisible(R.id.llayout_delete, false)
                    .setVisible(R.id.llayout_send, true)
                    .setVisible(R.id.llayout_price, false)
                    .setVisible(R.id.llayout_time, false)
                    .setVisible(R.id.llayout_check_logis, false);
        } else if (item.order_status == 3) {
            //待收货
            helper.setVisible(R.id.llayout_confim_get, false)
                    .setVisible(R.id.llayout_delete, false)
                    .setVisible(R.id.llayout_send, false)
                    .setVisible(R.id.llayout_price, false)
                    .setVisible(R.id.llayout_time, false)
                    .setVisible(R.id.llayout_check_logis, true);
        } else {
            //其他状态
            helper.setVisible(R.id.llayout_confim_get, false)
                    .setVisible(R.id.llayout_delete, true)
                    .setVisible(R.id.llayout_send, false)
                    .setVisible(R.id.llayout_price, false)
                    .setVisible(R.id.llayout_time, false)
                    .setVisible(R.id.llayout_check_logis, false);
        }
        // The cover view is cast to ImageView because getView returns a generic view type.
        ImageLoader.loadNormalImg(item.image, (ImageView) helper.getView(R.id.iv_goods_cover));
        // All five date labels get the same value: created_at converted by getTimeMins, then
        // formatted by timeStampYMDd. Each label sits in a different footer, so the user sees only
        // the date in the visible one. The total is built as the fixed prefix plus item.price, so
        // a price of 99 shows the prefix followed by 99.
        helper.setText(R.id.tv_goods_title, item.goods_name)
                .setText(R.id.tv_goods_attr, item.attr)
                .setText(R.id.tv_goods_price, item.goods_price)
                .setText(R.id.tv_goods_num, item.number)
                .setText(R.id.tv_price, "合计¥" + item.price)
                .setText(R.id.tv_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins(item.created_at)))
                .setText(R.id.tv_check_logis_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins(item.created_at)))
                .setText(R.id.tv_confim_get_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins(item.created_at)))
                .setText(R.id.tv_delete, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins(item.created_at)))
                .setText(R.id.tv_confim_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins(item.created_at)));
        // These ids are the only taps reported to the adapter's child-click listener, which gets
        // the view id and the row position. The delete, send and logistics buttons are registered
        // even when their footer is hidden.
        helper.addOnClickListener(R.id.rtv_send)
                .addOnClickListener(R.id.rtv_check_logis)
                .addOnClickListener(R.id.rtv_confim_get)
                .addOnClickListener(R.id.llayout_order_content)
                .addOnClickListener(R.id.rtv_delete_order);
        // Every switch path assigns orderStatus, so the empty starting value is never shown.
        String orderStatus = "";
        switch (item.order_status) {
            case 1:
                orderStatus = "待付款";
                break;
            case 2:
                orderStatus = "待发货";
                break;
            case 3:
                orderStatus = "待收货";
                break;
            // This branch must stay in step with the is_retreat split in the footer logic above,
            // or the label and the visible footer would describe different states.
            case 4:
                if (item.is_retreat == 1) {
                    orderStatus = "退货中";
                } else {
                    orderStatus = "待评价";
                }
                break;
            case 5:
                orderStatus = "已取消";
                break;
            case 6:
                orderStatus = "订单无效";
                break;
            case 7:
                orderStatus = "已完成";
                break;
            // Any code outside 1 to 7, such as 0 or 8, gets the same label as status 7.
            default:
                orderStatus = "已完成";
        }
        helper.setText(R.id.tv_order_status, orderStatus);
    }
}
