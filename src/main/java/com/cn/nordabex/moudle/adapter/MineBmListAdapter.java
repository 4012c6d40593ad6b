/*
 * Lists the user's activity sign-ups, showing each activity's name, a flattened text summary, an
 * image and a set of action buttons picked by the entry's type. Each of types 2 to 5 shows exactly
 * one of four action rows, hides the rest, and registers that row's buttons as child clicks.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.MineBmListEntity;

public class MineBmListAdapter extends BaseQuickAdapter<MineBmListEntity, BaseViewHolder> {

    public MineBmListAdapter() {
        super(R.layout.item_mine_bm_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBmListEntity item){
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder helper, MineBmListEntity item) {
        helper.setText(R.id.tv_goods_title, item.activity.name)
                .setText(R.id.tv_goods_attr, item.activity.content.replaceAll("\\s*|\t|\r|\n", "").replaceAll("<[^>]*>", ""));
        ImageLoader.loadNormalImg(item.activity.image, (ImageView) helper.getView(R.id.iv_goods_cover));
        // The order area is clickable for every type.
        helper.addOnClickListener(R.id.llayout_order_content);
        // A type outside 2 to 5 matches no case, so no action row is shown or hidden for it.
        switch (item.type){
            case 2:
                helper.setVisible(R.id.llayout_2,true)
                        .addOnClickListener(R.id.rtv_delete_one)
                        .addOnClickListener(R.id.rtv_edit_one)
                        .setVisible(R.id.llayout_3,false)
                        .setVisible(R.id.llayout_4,false)
                        .setVisible(R.id.llayout_5,false);
                break;
            case 3:
                helper.setVisible(R.id.llayout_2,false)
                        .setVisible(R.id.llayout_3,true)
                        .addOnClickListener(R.id.rtv_act_details)
                        .setVisible(R.id.llayout_4,false)
                        .setVisible(R.id.llayout_5,false);
                break;
            case 4:
                helper.setVisible(R.id.llayout_2,false)
                        .setVisible(R.id.llayout_3,false)
                        .setVisible(R.id.llayout_4,true)
                        .addOnClickListener(R.id.rtv_delete_activity)
                        .setVisible(R.id.llayout_5,false);
                break;
            // Only this case registers three buttons: refuse reason, edit and delete.
            case 5:
                helper.setVisible(R.id.llayout_2,false)
                        .setVisible(R.id.llayout_3,false)
                        .setVisible(R.id.llayout_4,false)
                        .setVisible(R.id.llayout_5,true)
                        .addOnClickListener(R.id.rtv_refuse_reason)
                        .addOnClickListener(R.id.rtv_edit)
                        .addOnClickListener(R.id.rtv_delete_act);
                break;
        }
    }
}
