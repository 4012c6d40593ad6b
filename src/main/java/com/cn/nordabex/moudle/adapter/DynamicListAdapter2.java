/*
 * Binds a search-result article row: the title, the content reduced to plain text, and the first
 * gallery image as cover when the gallery is not empty.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.SearchArticleEntity;

public class DynamicListAdapter2 extends BaseQuickAdapter<SearchArticleEntity, BaseViewHolder> {

    public DynamicListAdapter2() {
        super(R.layout.item_dunamic_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchArticleEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, SearchArticleEntity item) {
        holder.setText(R.id.tv_title, item.name)
               .setText(R.id.tv_content, item.content.replaceAll("\\s*|\t|\r|\n", "").replaceAll("<[^>]*>", ""));


       // gallery must be non-null; when it is empty the cover view is left untouched.
       if(!item.gallery.isEmpty()){
           ImageLoader.loadRectImg(item.gallery.get(0).image, (ImageView) holder.getView(R.id.iv_cover));
       }

    }
}
