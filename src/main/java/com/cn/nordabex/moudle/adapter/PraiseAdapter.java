/*
 * Shows the items the user has liked, one MyPriseEntity per row. Each row has a cover image,
 * passed through ViewUtils.setImageViewEquals before loading, and a name whose visibility depends
 * on the item's type.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.util.ViewUtils;
import com.cn.nordabex.moudle.bean.MyPriseEntity;

public class PraiseAdapter extends BaseQuickAdapter<MyPriseEntity, BaseViewHolder> {

    public PraiseAdapter() {
        super(R.layout.item_my_prise);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPriseEntity item) {
        bindPraise(helper, item);
    }

    protected void bindPraise(BaseViewHolder helper, MyPriseEntity item) {
        ImageView iv_header = helper.getView(R.id.iv_cover);
        ViewUtils.setImageViewEquals(iv_header);
        ImageLoader.loadNormalImg(item.image, iv_header);
        // Types 1, 2, 3 and 5 show the name and type 4 hides it. Any other type leaves the name
        // view as the recycled row last had it.
        switch (item.type){
            case 1:
            case 2:
            case 3:
            case 5:
                helper.setVisible(R.id.tv_name,true).setText(R.id.tv_name,item.name);
                break;
            case 4:
                helper.setVisible(R.id.tv_name,false);
                break;
        }
    }
}
