/*
 * Binds a mixed list where getItemType picks the layout. Type 0 items are subject cards with a
 * cover, name and author. Type 1 is a footer whose add button reports a child click. Tapping a
 * card opens OldCicrleActivity for id "1" and SpecSubjectDetailsActivity for any other id.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.SpecialSbjectEntity;
import com.cn.nordabex.moudle.main.OldCicrleActivity;
import com.cn.nordabex.moudle.main.SpecSubjectDetailsActivity;

import java.util.List;

public class SpecialSubjectAdapter extends BaseMultiItemQuickAdapter<SpecialSbjectEntity, BaseViewHolder> {

    public SpecialSubjectAdapter(List<SpecialSbjectEntity> data) {
        super(data);
        // Items reporting a type other than 0 or 1 have no layout registered here.
        addItemType(0, R.layout.item_special_subject);
        addItemType(1, R.layout.item_special_subject_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSbjectEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, final SpecialSbjectEntity item) {
        if (item.getItemType() == 0) {
            ImageLoader.loadNormalImg(item.img, (ImageView) holder.getView(R.id.iv_goods_cover));
            holder.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_time, TextUtils.isEmpty(item.user.nickname)?"神秘用户":item.user.nickname);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // item.id must be non-null, because equals is called on it; the name is passed
                    // to either screen.
                    if (item.id.equals("1")) {
                        OldCicrleActivity.start(mContext,item.name);
                    } else {
                        SpecSubjectDetailsActivity.start(mContext, item.id, item.name);
                    }
                }
            });
        } else {
            holder.addOnClickListener(R.id.rfl_add_spec);
        }

    }
}
