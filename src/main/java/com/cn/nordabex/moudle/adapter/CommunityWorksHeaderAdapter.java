/*
 * Binds each works group as a header tile with a cover image and a title. A group with an empty or
 * null id shows a placeholder drawable, hides its title and ignores taps. Otherwise the title and
 * image are shown, and a tap opens ComunityMoreWorksActivity with the group's name and id.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ViewUtils;
import com.cn.nordabex.moudle.bean.HomeComunityWorksEntity;
import com.cn.nordabex.moudle.community.ComunityMoreWorksActivity;

public class CommunityWorksHeaderAdapter extends BaseQuickAdapter<HomeComunityWorksEntity, BaseViewHolder> {


    public CommunityWorksHeaderAdapter() {
        super(R.layout.item_comunity_works_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeComunityWorksEntity item) {
        bindHeader(helper, item);
    }

    protected void bindHeader(BaseViewHolder holder, final HomeComunityWorksEntity entity) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        ViewUtils.setImageViewEquals(iv_cover);
        if (TextUtils.isEmpty(entity.id)) {
            iv_cover.setImageResource(R.drawable.stay_tuned_for);
            holder.setVisible(R.id.tv_title, false);
        } else {
            // Visibility is set back to true explicitly because a recycled view may have hidden
            // the title while it showed a placeholder.
            holder.setVisible(R.id.tv_title, true).setText(R.id.tv_title, entity.name);
            ImageLoader.loadNormalImg(entity.image, iv_cover);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is checked again at tap time so placeholder tiles do nothing when
                // pressed.
                if (!TextUtils.isEmpty(entity.id)) {
                    ComunityMoreWorksActivity.start(mContext, entity.name, entity.id);
                }
            }
        });
    }

}
