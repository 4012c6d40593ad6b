/*
 * Binds user rows with a round avatar, the nickname, a role label taken from user.level, and a
 * diamond badge. A tap opens OtherUserCenterActivity with the user's id and level.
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

public class FansAdapter extends BaseQuickAdapter<UserInfoEntity, BaseViewHolder> {


    private int type = 0;

    public FansAdapter(int type) {
        super(R.layout.item_community_fans);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoEntity item) {
        bindFans(helper, item);
    }

    protected void bindFans(BaseViewHolder holder, UserInfoEntity user) {
        ImageLoader.loadRoundImg(user.header_image, (ImageView) holder.getView(R.id.iv_header_img));
        holder.setText(R.id.tv_name, user.nickname);
        // Levels 1 to 10 map to fixed Chinese role labels in tv_fans_num; for example, 2 gives 会员
        // ("member") and 4 gives 艺术家 ("artist"). Level 0 clears the text. A level outside 0 to 10
        // matches no case and leaves the text as it was.
        switch (user.level) {
            case 0:
                holder.setText(R.id.tv_fans_num, "");
                break;
            case 1:
                holder.setText(R.id.tv_fans_num, "小白用户");
                break;
            case 2:
                holder.setText(R.id.tv_fans_num, "会员");
                break;
            case 3:
                holder.setText(R.id.tv_fans_num, "VIP会员");
                break;
            case 4:
                holder.setText(R.id.tv_fans_num, "艺术家");
                break;
            case 5:
                holder.setText(R.id.tv_fans_num, "名家");
                break;
            case 6:
                holder.setText(R.id.tv_fans_num, "机构");
                break;
            case 7:
                holder.setText(R.id.tv_fans_num, "课程讲师");
                break;
            case 8:
                holder.setText(R.id.tv_fans_num, "商家");
                break;
            case 9:
                holder.setText(R.id.tv_fans_num, "儿童机构");
                break;
            case 10:
                holder.setText(R.id.tv_fans_num, "儿童艺术家");
                break;
        }
        // The badge shows only when diamond is exactly 1. Any other value sets it hidden, so a
        // recycled row never keeps a badge from an earlier user.
        if (user.diamond == 1) {
            holder.setVisible(R.id.iv_diamond, true);
        } else {
            holder.setVisible(R.id.iv_diamond, false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserCenterActivity.start(mContext, user.id, user.level);
            }
        });
    }

}
