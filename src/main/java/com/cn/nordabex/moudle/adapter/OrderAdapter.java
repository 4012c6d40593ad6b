/*
 * Binds each OrderListEntity to an order-list row, with order_status driving two things. It
 * chooses which one of five button panels is visible: pay, awaiting delivery, awaiting receipt,
 * to-review, or a fallback panel for every other status. It also sets the status label text. The
 * row shows the goods image, name, attributes, price, quantity, total and several timestamps, each
 * hidden when its source string is empty, and all action buttons plus the content area are
 * registered as child clicks.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.OrderListEntity;

public class OrderAdapter extends BaseQuickAdapter<OrderListEntity, BaseViewHolder> {

    public OrderAdapter() {
        super(R.layout.item_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity item) {
        bindOrder(helper, item);
    }

    protected void bindOrder(BaseViewHolder helper, OrderListEntity item) {
        // Exactly one of the five panels is made visible per status. Every branch sets all five
        // explicitly because a recycled row keeps whatever visibility the previous order left.
        if (item.order_status == 4) {//待评价
            helper.setVisible(R.id.llayout_finish, true)
                    .setVisible(R.id.llayout_wait_pay, false)
                    .setVisible(R.id.llayout_wait_delivery, false)
                    .setVisible(R.id.llayout_delete_finish_goods, false)
                    .setVisible(R.id.llayout_wait_get_goods, false);
        } else if (item.order_status == 1) {//待付款
            helper.setVisible(R.id.llayout_finish, false)
                    .setVisible(R.id.llayout_wait_pay, true)
                    .setVisible(R.id.llayout_wait_delivery, false)
                    .setVisible(R.id.llayout_delete_finish_goods, false)
                    .setVisible(R.id.llayout_wait_get_goods, false);
        } else if (item.order_status == 2) {//待发货
            helper.setVisible(R.id.llayout_finish, false)
                    .setVisible(R.id.llayout_wait_pay, false)
                    .setVisible(R.id.llayout_delete_finish_goods, false)
                    .setVisible(R.id.llayout_wait_delivery, true)
                    .setVisible(R.id.llayout_wait_get_goods, false);
        } else if (item.order_status == 3) {//待收货
            helper.setVisible(R.id.llayout_finish, false)
                    .setVisible(R.id.llayout_wait_pay, false)
                    .setVisible(R.id.llayout_wait_delivery, false)
                    .setVisible(R.id.llayout_delete_finish_goods, false)
                    .setVisible(R.id.llayout_wait_get_goods, true);
        } else {
            // Statuses 5, 6, 7 and any unknown value all land here and show the delete-finished
            // panel.
            helper.setVisible(R.id.llayout_finish, false)
                    .setVisible(R.id.llayout_wait_pay, false)
                    .setVisible(R.id.llayout_wait_delivery, false)
                    .setVisible(R.id.llayout_delete_finish_goods, true)
                    .setVisible(R.id.llayout_wait_get_goods, false);
        }

        ImageLoader.loadNormalImg(item.image, (ImageView) helper.getView(R.id.iv_goods_cover));
        helper.setText(R.id.tv_goods_title, item.goods_name)
                .setText(R.id.tv_goods_attr, item.attr)
                .setText(R.id.tv_goods_price, item.goods_price)
                .setText(R.id.tv_goods_num, item.number)
                .setText(R.id.tv_total_price, "合计¥" + item.price)
                .setText(R.id.tv_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins ( item.created_at)));
        // A null or empty created_at hides tv_time; otherwise the string goes through
        // TimeUtils.getTimeMins and is formatted by timeStampYMDd.
        if (TextUtils.isEmpty(item.created_at)) {
            helper.setVisible(R.id.tv_time, false);
        } else {
            helper.setVisible(R.id.tv_time, true);
            helper.setText(R.id.tv_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins ( item.created_at)));
        }
        // tv_send_time is driven by the same created_at as tv_time, so the two show or hide
        // together.
        if (TextUtils.isEmpty(item.created_at)) {
            helper.setVisible(R.id.tv_send_time, false);
        } else {
            helper.setVisible(R.id.tv_send_time, true);
            helper.setText(R.id.tv_send_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins ( item.created_at)));
        }
        // The confirmation time comes from invoice_at and the finish time below from comment_at.
        // Each view hides when its string is null or empty.
        if (TextUtils.isEmpty(item.invoice_at)) {
            helper.setVisible(R.id.tv_confim_time, false);
        } else {
            helper.setVisible(R.id.tv_confim_time, true);
            helper.setText(R.id.tv_confim_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins ( item.invoice_at)));
        }
        if (TextUtils.isEmpty(item.comment_at)) {
            helper.setVisible(R.id.tv_delete_finish_time, false);
        } else {
            helper.setVisible(R.id.tv_delete_finish_time, true);
            helper.setText(R.id.tv_delete_finish_time, TimeUtils.timeStampYMDd(TimeUtils.getTimeMins ( item.comment_at)));
        }

        // Every button id is registered on each bind whichever panel is showing, so the host's
        // item-child click listener tells the actions apart by view id.
        helper.addOnClickListener(R.id.rtv_delete_order)
                .addOnClickListener(R.id.rtv_return_goods)
                .addOnClickListener(R.id.rtv_order_comment)
                .addOnClickListener(R.id.rtv_cancel_order)
                .addOnClickListener(R.id.rtv_order_to_pay)
                .addOnClickListener(R.id.rtv_order_details)
                .addOnClickListener(R.id.rtv_check_logistics)
                .addOnClickListener(R.id.rtv_confim_order)
                .addOnClickListener(R.id.rtv_delete_finish_order)
                .addOnClickListener(R.id.llayout_order_content);
        String status;
        // Labels are 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 awaiting
        // review, 5 cancelled, 6 invalid order and 7 completed, and any other value is also shown
        // as completed. For example, status 9 reads "已完成" here, while the panel chain above shows
        // the delete-finished panel.
        switch (item.order_status) {
            case 1://待付款
                status = "待付款";
                break;
            case 2:
                status = "待发货";
                break;
            case 3:
                status = "待收货";
                break;
            case 4:
                status = "待评价";
                break;
            case 5:
                status = "已取消";
                break;
            case 6:
                status = "订单无效";
                break;
            case 7:
                status = "已完成";
                break;
            default:
                status = "已完成";
                break;
        }
        helper.setText(R.id.tv_order_status, status);
    }
}
