/*
 * Shows the users the current user follows, one UserInfoEntity per row, with avatar, fan count,
 * works count and nickname. A red dot marks entries whose is_new flag is nonzero. Tapping a row
 * clears that flag on the item itself, redraws the list so the dot goes away, and opens that
 * user's profile with the user's id and level.
 */
package com.cn.nordabex.moudle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;

public class AttentionAdapter extends BaseQuickAdapter<UserInfoEntity, BaseViewHolder> {

    public AttentionAdapter() {
        super(R.layout.item_my_attention_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity item) {
        bindUser(helper, item);
    }

    protected void bindUser(BaseViewHolder helper, UserInfoEntity item) {
        if (item.is_new != 0) {
            helper.setVisible(R.id.rtv_red_dot, true);
        } else {
            helper.setVisible(R.id.rtv_red_dot, false);
        }
        ImageLoader.loadRoundImg(item.header_image, (ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_fans_num, item.getFans())
                .setText(R.id.tv_works_num,item.works+"件作品")
                .setText(R.id.tv_title_name,item.nickname);
        // The lambda captures this row's item, and each bind sets a new listener, so a recycled
        // view acts on the entity it now shows.
        helper.itemView.setOnClickListener(v -> onAttentionClick(item,v));
    }

    private void onAttentionClick(UserInfoEntity item,View v){
        if(item.is_new != 0){
            item.is_new = 0;
            // notifyDataSetChanged rebinds every row; without it the changed is_new would not
            // reach the view and the red dot would stay.
            notifyDataSetChanged();
        }
        OtherUserCenterActivity.start(mContext,item.id,item.level);
    }
}
