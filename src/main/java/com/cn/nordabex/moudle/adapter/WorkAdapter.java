/*
 * Lists contest works, one WorkEntity per row, with name, description text, the first image as
 * cover, and a delete button reported as a child click. When the host has set an io name through
 * setIo_name, every row's description shows that name and content instead of the work's own
 * inspiration text.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.WorkEntity;

public class WorkAdapter extends BaseQuickAdapter<WorkEntity, BaseViewHolder> {

    public int type;
    public String ioName;
    public String ioContent;


    public WorkAdapter() {
        super(R.layout.item_sai_shi_work_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkEntity item) {
        bindWork(helper, item);
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Rows already on screen keep their old text until they are rebound, since bindWork reads
     * these fields only when binding.
     */
    public void setIo_name(String io_name,String content) {
        this.ioName = io_name;
        this.ioContent = content;
    }

    protected void bindWork(BaseViewHolder helper, WorkEntity item) {
        // A null or empty ioName falls back to the work's inspiration. Otherwise the text is
        // ioName, a blank line, then ioContent.
        if (TextUtils.isEmpty(ioName)) {
            helper.setText(R.id.tv_name, item.work_name)
                    .setText(R.id.tv_content, item.inspiration)
                    .addOnClickListener(R.id.tv_delete);
        } else {
            helper.setText(R.id.tv_name, item.work_name)
                    .setText(R.id.tv_content, ioName + "\n\n" + ioContent)
                    .addOnClickListener(R.id.tv_delete);
        }
        // Copies work_name into name on the entity itself, so any code reading item.name after the
        // row is bound sees the work's name.
        item.name = item.work_name;
        ImageView ivCover = (ImageView) helper.getView(R.id.iv_cover);
        // With no images the cover is cleared, so a recycled view does not keep the previous
        // work's picture.
        if (item.images != null && !item.images.isEmpty()) {
            ImageLoader.loadNormalImg(item.images.get(0), ivCover);
        } else {
            ivCover.setImageDrawable(null);
        }
    }
}
