/*
 * Lists reward records as rows with the giver's nickname, a rounded avatar, the amount prefixed
 * with a yuan sign, and a time label built from created_at.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.TimeUtils;
import com.cn.nordabex.moudle.bean.GiveRewardEntity;

public class GiveRewardAdapter extends BaseQuickAdapter<GiveRewardEntity, BaseViewHolder> {


    public GiveRewardAdapter() {
        super(R.layout.item_give_reward_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiveRewardEntity item) {
        bindItem(helper,item);
    }
    protected void bindItem(BaseViewHolder helper, GiveRewardEntity item){

        // item.user must be non-null here. The price is shown as given, so "12.5" becomes "¥12.5".
        helper.setText(R.id.tv_name,item.user.nickname).setText(R.id.tv_money,"¥"+item.price);
        ImageLoader.loadRoundImg(item.user.header_image,(ImageView) helper.getView(R.id.iv_header));
        // The minute value from getTimeMins is turned into a string by concatenation before it is
        // formatted.
        helper.setText(R.id.tv_time, TimeUtils.getTimeStateNew(TimeUtils.getTimeMins(item.created_at)+""));
    }

}
