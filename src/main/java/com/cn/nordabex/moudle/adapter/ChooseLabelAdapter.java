/*
 * Shows category labels that the user selects by tapping, and stores the selection in each
 * entity's isSelect flag. In selectMode 5 exactly one label can be chosen. In any other mode up to
 * five labels can be toggled on and off.
 */
package com.cn.nordabex.moudle.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.moudle.bean.CategoriesEntity;

public class ChooseLabelAdapter extends BaseQuickAdapter<CategoriesEntity, BaseViewHolder> {

    private int selectMode;

    public ChooseLabelAdapter(int selectMode) {
        super(R.layout.item_choose_lable);
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesEntity item) {
        bindLabel(helper, item);
    }

    protected void bindLabel(BaseViewHolder holder, final CategoriesEntity category) {
        TextView textView=(TextView)holder.getView(R.id.text_lable);
        textView.setText(category.name+"");
        // A selected label gets a light grey background and an unselected one gets white. The
        // colour is applied on every bind because rows are recycled.
        if (category.isSelect){
            textView.setBackgroundColor(Color.parseColor("#ebebeb"));
        }else {
            textView.setBackgroundColor(Color.WHITE);
        }
        LogUtils.e(">>>>  " + category.isSelect);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-select mode clears every flag before setting the tapped one, so the
                // tapped label ends up as the only one selected.
                if (selectMode == 5) {
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).isSelect = false;
                    }
                    category.isSelect = true;
                    notifyDataSetChanged();
                } else {
                    // Deselecting comes first, so the user can still turn a label off even when
                    // five are already selected.
                    if (category.isSelect) {
                        category.isSelect = false;
                        notifyDataSetChanged();
                        return;
                    }
                    int selectCount = 0;
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).isSelect) {
                            selectCount++;
                        }
                    }
                    // The count is taken before the tapped label is added. With five labels
                    // already selected, the sixth tap shows the "at most five labels" toast and
                    // changes nothing.
                    if (selectCount >= 5) {
                        ToastUtil.show("标签最多能选择五个");
                        return;
                    }

                    category.isSelect = !category.isSelect;
                    // notifyDataSetChanged rebinds every row, so the backgrounds follow the
                    // updated flags.
                    notifyDataSetChanged();
                }

            }
        });
    }

}
