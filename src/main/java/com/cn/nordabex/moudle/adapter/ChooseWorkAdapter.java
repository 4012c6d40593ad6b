/*
 * Lists works in swipeable rows with a delete button. convert passes each item to bindWork, which
 * reads two pieces of adapter state: type from setType and the header texts from setIo_name. Rows
 * bound before those setters run keep the old values until they are bound again. Clicks on
 * tv_delete, and on cl_content when type is 1, are registered as child clicks for the adapter's
 * listener.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.WorkEntity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ChooseWorkAdapter extends BaseQuickAdapter<WorkEntity, BaseViewHolder> {
    public ChooseWorkAdapter() {
        super(R.layout.item_choose_work_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkEntity cis) {
        bindWork(holder, cis);
    }

    /**
     * When type is 1, rows cannot be swiped and the content area gets its own click event instead.
     */
    public int type;

    public void setType(int type) {
        this.type = type;
    }

    public String headerTitle;
    public String headerSubtitle;

    /**
     * Both strings take effect only when headerTitle is non-empty; every row then shows them in
     * place of the work's own inspiration.
     */
    public void setIo_name(String headerTitle,String headerSubtitle){
        this.headerTitle=headerTitle;
        this.headerSubtitle=headerSubtitle;
    }

    protected void bindWork(BaseViewHolder holder, WorkEntity entity) {
        // A null or empty headerTitle means each row shows its own inspiration. Otherwise title
        // and subtitle, separated by a blank line, replace it in every row.
        if (TextUtils.isEmpty(headerTitle))
        holder.setText(R.id.tv_name,entity.work_name)
                .setText(R.id.tv_content,entity.inspiration)
                .addOnClickListener(R.id.tv_delete);
        else
            holder.setText(R.id.tv_name,entity.work_name)
                    .setText(R.id.tv_content,headerTitle+"\n\n"+headerSubtitle)
                    .addOnClickListener(R.id.tv_delete);


        ImageView cover = holder.getView(R.id.iv_cover);
        // Only the first image is used as the cover. Clearing the drawable otherwise stops a
        // recycled row from showing another work's picture.
        if (entity.images != null && !entity.images.isEmpty()) {
            ImageLoader.loadNormalImg(entity.images.get(0), cover);
        } else {
            cover.setImageDrawable(null);
        }

        // Copies work_name into name on the entity itself, so binding a row also changes the data
        // object.
        entity.name=entity.work_name;
        if (type == 1) {
            SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.sml_swip);
            swipeMenuLayout.setSwipeEnable(false);

            holder.addOnClickListener(R.id.cl_content);
        }
    }
}
