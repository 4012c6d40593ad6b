/*
 * Lists entries with a title, a subtitle and a cover image, and opens the matching user's page on
 * tap. The subtitle prefers agency_name and falls back to nickname.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.LianMengEntity;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;

public class LianMengAdapter extends BaseQuickAdapter<LianMengEntity, BaseViewHolder> {


    public LianMengAdapter() {
        super(R.layout.item_lianmeng);
    }

    @Override
    protected void convert(BaseViewHolder helper, LianMengEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, final LianMengEntity entity) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the nickname; for
        // example, agency_name "" with nickname "abc" shows "abc".
        helper.setText(R.id.tv_item_film_tel_title, entity.union).setText(R.id.tv_item_film_tel_address, TextUtils.isEmpty(entity.agency_name)?entity.nickname:entity.agency_name);
        ImageLoader.loadRectImg(entity.cover_image, (ImageView) helper.getView(R.id.iv_item_film_tel_head));


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click calls through the outer instance, so the navigation logic stays in one
                // private method.
                LianMengAdapter.this.navigateToUserCenter(entity, v);
            }
        });
    }

    /**
     * 点击条目跳转到对应用户主页
     */
    private void navigateToUserCenter(LianMengEntity item, View view) {
        // Passes the entry's id and level, with a fixed 1 as the last argument.
        OtherUserCenterActivity.start(this.mContext, item.id,item.level,1);
    }
}
