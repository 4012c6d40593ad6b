/*
 * Binds activity list rows with a bold title, a plain-text snippet, the author nickname (empty
 * when user is null) and a rectangular cover. A tap switches on activity.type. Types 0 and 3 open
 * WebViewActivity with mode 0, type 2 with mode 7 and type 10 with mode 5, each also passing show
 * and is_apply. Type 1 opens NewsDetailsActivity with mode 2, and any other type does nothing.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.main.NewsDetailsActivity;

public class DynamicListAdapter extends BaseQuickAdapter<ActivitiesEntity, BaseViewHolder> {


    public DynamicListAdapter() {
        super(R.layout.item_dunamic_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesEntity item) {
        bindActivity(helper,item);
    }

    protected void bindActivity(BaseViewHolder holder,  final ActivitiesEntity activity){
        holder.setText(R.id.tv_title,activity.name)
                .setText(R.id.tv_content,activity.content.replaceAll("\\s*|\t|\r|\n","").replaceAll("<[^>]*>",""));
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextPaint paint = tvTitle.getPaint();
        paint.setFakeBoldText(true);

        SuperTextView stvNickName = holder.getView(R.id.stv_nick_name);
        // The name is reset to empty when there is no user, so a recycled row does not keep the
        // previous author.
        if (activity.user != null){
            stvNickName.setLeftString(activity.user.nickname);
        } else {
            stvNickName.setLeftString("");
        }

        ImageLoader.loadRectImg(activity.image,((ImageView)holder.getView(R.id.iv_cover)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full unstripped content is passed on, not the snippet shown in the row.
                String img = activity.image;
                switch (activity.type) {
                    case 0:
                    case 3:
                        WebViewActivity.start( activity.user == null?"":activity.user.nickname,mContext, activity.id, 0, activity.name, activity.content, img,activity.show,activity.is_apply);
                        break;
                    case 1:
                        NewsDetailsActivity.start( activity.user == null?"":activity.user.nickname,mContext, activity.id, 2, activity.name, activity.content, img);
                        break;
                    case 2:
                        WebViewActivity.start( activity.user == null?"":activity.user.nickname,mContext, activity.id, 7, activity.name, activity.content, img,activity.show,activity.is_apply);
                        break;
                    case 10:
                        WebViewActivity.start( activity.user == null?"":activity.user.nickname,mContext, activity.id, 5, activity.name, activity.content, img,activity.show,activity.is_apply);
                        break;
                }
            }
        });
    }

}
