/*
 * Lists the user's contest applications, one ConfimApplyMsgEntity per row, with title, child's
 * name, cover image and io_title text, and the title drawn in fake bold. The numeric status picks
 * both a status label and the caption of the single action button. Because the caption changes,
 * the same button id serves every state and reaches the host as a child click.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.ConfimApplyMsgEntity;

public class ContestApplyAdapter extends BaseQuickAdapter<ConfimApplyMsgEntity, BaseViewHolder> {

    public ContestApplyAdapter() {
        super(R.layout.item_my_saishi_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfimApplyMsgEntity item) {
        bindContestApply(helper, item);
    }

    protected void bindContestApply(BaseViewHolder helper, ConfimApplyMsgEntity item) {
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_name, item.children_name)
                .addOnClickListener(R.id.rtv_status_btn)
                .setText(R.id.tv_ins,item.io_title);

        ImageLoader.loadRectImg(item.image,(ImageView) helper.getView(R.id.iv_cover));
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        // Fake bold is applied through the text paint, so it works without a bold typeface.
        tv_title.getPaint().setFakeBoldText(true);

        // Statuses alternate between a waiting state, whose button reads "去支付" (go pay), and a
        // settled state, whose button reads "查看详情" (view details). The codes are 1 pending
        // payment, 2 registered, 3 awaiting shortlist, 4 shortlisted, 5 awaiting exhibition and 6
        // exhibited; 0 is review failed, with a details button. Any other value leaves both texts
        // as the recycled view last had them.
        switch (item.status){
            case 0:
                helper.setText(R.id.tv_status, "审核失败");
                helper.setText(R.id.rtv_status_btn, "查看详情");
                break;
            case 1:
                helper.setText(R.id.rtv_status_btn, "去支付");
                helper.setText(R.id.tv_status, "待支付");
                break;
            case 2:
                helper.setText(R.id.rtv_status_btn, "查看详情");
                helper.setText(R.id.tv_status, "已报名");
                break;
            case 3:
                helper.setText(R.id.rtv_status_btn, "去支付");
                helper.setText(R.id.tv_status, "待入围");
                break;
            case 4:
                helper.setText(R.id.rtv_status_btn, "查看详情");
                helper.setText(R.id.tv_status, "已入围");
                break;
            case 5:
                helper.setText(R.id.rtv_status_btn, "去支付");
                helper.setText(R.id.tv_status, "待入展");
                break;
            case 6:
                helper.setText(R.id.rtv_status_btn, "查看详情");
                helper.setText(R.id.tv_status, "已入展");
                break;
        }
    }
}
