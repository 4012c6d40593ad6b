/*
 * Binds service order rows of two kinds, told apart by data_type. Kind 1 is built from image,
 * title, date and a points cost. Any other value is built from img, name, a start~end date range
 * and a price. The status picks which one of five action bars is visible. Every row registers the
 * same set of child clicks for the owning screen, and the points cost depends on the unit price
 * shared by all rows through setPrice.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.NumberUtils;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.ServicesEntity;

public class ServicesAdapter extends BaseQuickAdapter<ServicesEntity, BaseViewHolder> {
    /**
     * Unit price per advertisement time. It stays 0 until setPrice is called, so rows bound before
     * then show a cost of 0. Setting it does not rebind rows already on screen.
     */
    private  double price=0.0f;
    public ServicesAdapter() {
        super(R.layout.item_services_list);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicesEntity item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder holder, ServicesEntity item) {
        // Status 1 and 3 show the pay bar. Status 2 shows edit/delete for data_type 1 and details
        // otherwise. Status 4 shows details, 5 and 7 show delete-finished, and 6 shows fail. Any
        // other status changes none of the five bars.
        switch (item.status) {
            case 1:
            case 3:
                holder
                        .setVisible(R.id.llayout_edit_del_work, false)
                        .setVisible(R.id.llayout_to_pay, true)
                        .setVisible(R.id.llayout_delete_finish_goods, false)
                        .setVisible(R.id.llayout_check_details, false)
                        .setVisible(R.id.llayout_fail, false);
                break;
            case 2:
                if(item.data_type==1){
                    holder
                            .setVisible(R.id.llayout_edit_del_work, true)
                            .setVisible(R.id.llayout_to_pay, false)
                            .setVisible(R.id.llayout_delete_finish_goods, false)
                            .setVisible(R.id.llayout_check_details, false)
                            .setVisible(R.id.llayout_fail, false);
                }else{
                    holder
                            .setVisible(R.id.llayout_edit_del_work, false)
                            .setVisible(R.id.llayout_to_pay, false)
                            .setVisible(R.id.llayout_delete_finish_goods, false)
                            .setVisible(R.id.llayout_check_details, true)
                            .setVisible(R.id.llayout_fail, false);
                }

                break;
            case 4:
                holder
                        .setVisible(R.id.llayout_edit_del_work, false)
                        .setVisible(R.id.llayout_to_pay, false)
                        .setVisible(R.id.llayout_delete_finish_goods, false)
                        .setVisible(R.id.llayout_check_details, true)
                        .setVisible(R.id.llayout_fail, false);
                break;
            case 5:
            case 7:
                holder
                        .setVisible(R.id.llayout_edit_del_work, false)
                        .setVisible(R.id.llayout_to_pay, false)
                        .setVisible(R.id.llayout_delete_finish_goods, true)
                        .setVisible(R.id.llayout_check_details, false)
                        .setVisible(R.id.llayout_fail, false);
                break;
            case 6:
                holder
                        .setVisible(R.id.llayout_edit_del_work, false)
                        .setVisible(R.id.llayout_to_pay, false)
                        .setVisible(R.id.llayout_delete_finish_goods, false)
                        .setVisible(R.id.llayout_check_details, false)
                        .setVisible(R.id.llayout_fail, true);
                break;
        }


        // One of two fixed labels, picked by data_type, is written into every status text view of
        // the row.
        String textByType;
        if (item.data_type == 1) {
            textByType = "我要上封面";
        } else {
            textByType = "我要上艺展";
        }

        if (item.data_type == 1) {
            ImageLoader.loadNormalImg(item.image, (ImageView) holder.getView(R.id.iv_work_cover));
            // The cost is price times the number of advertisement times, so price 50 with three
            // entries passes 150 to NumberUtils.killling before the points suffix is added.
            holder.setText(R.id.tv_sale_work_title, item.title)
                    .setText(R.id.tv_confim_time, textByType)
                    .setText(R.id.tv_time, item.date)
                    .setText(R.id.tv_pay_time, textByType)
                    .setText(R.id.tv_delete_finish_time, textByType)
                    .setText(R.id.tv_send_time, textByType)
                    .setText(R.id.tv_fail_time, textByType)
                    .setText(R.id.tv_work_attr, NumberUtils.killling((price*item.advertisements_times.size())) + " 积分")
                    .addOnClickListener(R.id.rtv_edit_work)
                    .addOnClickListener(R.id.rtv_del_work)
                    .addOnClickListener(R.id.rtv_to_pay)
                    .addOnClickListener(R.id.rtv_delete_finish_work)
                    .addOnClickListener(R.id.rtv_check_details)
                    .addOnClickListener(R.id.rtv_fail_reason)
                    .addOnClickListener(R.id.rtv_fail_edit)
                    .addOnClickListener(R.id.llayout_order_content)
                    .addOnClickListener(R.id.rtv_fail_del_services);
        } else {
            ImageLoader.loadNormalImg(item.img, (ImageView) holder.getView(R.id.iv_work_cover));
            // A zero score shows the price alone, as "¥ 99"; otherwise the score follows a slash,
            // as "¥ 99/20".
            String attr = item.score == 0 ? "¥ " + item.price : "¥ " + item.price + "/" + item.score;
            // The time text is start and end, each formatted by TimeUtils.timeStampYMD and joined
            // with "~".
            holder.setText(R.id.tv_sale_work_title, item.name)
                    .setText(R.id.tv_confim_time, textByType)
                    .setText(R.id.tv_pay_time, textByType)
                    .setText(R.id.tv_delete_finish_time, textByType)
                    .setText(R.id.tv_send_time, textByType)
                    .setText(R.id.tv_time, TimeUtils.timeStampYMD(item.start) + "~" + TimeUtils.timeStampYMD(item.end))
                    .setText(R.id.tv_fail_time, textByType)
                    .setText(R.id.tv_work_attr, attr)
                    .addOnClickListener(R.id.rtv_edit_work)
                    .addOnClickListener(R.id.rtv_del_work)
                    .addOnClickListener(R.id.rtv_to_pay)
                    .addOnClickListener(R.id.rtv_delete_finish_work)
                    .addOnClickListener(R.id.rtv_check_details)
                    .addOnClickListener(R.id.rtv_fail_reason)
                    .addOnClickListener(R.id.rtv_fail_edit)
                    .addOnClickListener(R.id.llayout_order_content)
                    .addOnClickListener(R.id.rtv_fail_del_services);
        }


    }
}
