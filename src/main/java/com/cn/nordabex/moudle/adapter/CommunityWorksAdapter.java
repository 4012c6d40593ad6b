/*
 * Binds each community works group as a titled row that holds a horizontal list of its works. Each
 * nested item shows a 183 dp square cover, the work name, the author nickname and a relative time,
 * and it always hides the price. Tapping a work opens WebViewActivity with mode 4 when is_sale is
 * nonzero and 3 otherwise. It also passes the first gallery image, or an empty string when the
 * gallery is empty.
 */
package com.cn.nordabex.moudle.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.HomeComunityWorksEntity;
import com.cn.nordabex.moudle.bean.WorksEntity;

public class CommunityWorksAdapter extends BaseQuickAdapter<HomeComunityWorksEntity, BaseViewHolder> {


    public CommunityWorksAdapter() {
        super(R.layout.item_comunity_works);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeComunityWorksEntity item) {
        bindWorksRow(helper, item);
    }

    protected void bindWorksRow(BaseViewHolder holder, final HomeComunityWorksEntity entity) {
        holder.setText(R.id.tv_title, entity.name);
        RecyclerView rv_content = holder.getView(R.id.rv_content);

        // A fresh horizontal manager and an adapter over entity.works are created on each bind, so
        // a recycled row never shows another group's works.
        rv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_content.setAdapter(new BaseQuickAdapter<WorksEntity, BaseViewHolder>(R.layout.item_com_works_content_one, entity.works) {

            @Override
            protected void convert(BaseViewHolder helper, WorksEntity item) {
                bindWorkItem(helper, item);
            }


            // The parameter named entity here shadows the outer group entity, so every use below
            // refers to the single work.
            protected void bindWorkItem(BaseViewHolder holder, final WorksEntity entity) {
                final ImageView cover = holder.getView(R.id.iv_cover);
                // The MATCH_PARENT and WRAP_CONTENT values are overwritten right away. The cover
                // ends up 183 by 183 dp, with a 10 dp right margin that spaces the horizontal
                // items.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                        .WRAP_CONTENT);
                layoutParams.width = TitleBarView.dip2px(183);
                layoutParams.height = TitleBarView.dip2px(183);
                layoutParams.setMargins(0, 0, TitleBarView.dip2px(10), 0);
                cover.setLayoutParams(layoutParams);
                // gallery is only checked for emptiness, so it must be non-null; only its first
                // image is loaded.
                if (!entity.gallery.isEmpty()) {
                    ImageLoader.loadRectImg(entity.gallery.get(0).image, cover);
                }


                holder.setText(R.id.tv_content, entity.name).setText(R.id.tv_name, entity.user.nickname).setText(R.id.tv_time, entity.diff_for_humans);
                // The price is hidden for every work in this list, whatever is_sale holds.
                holder.setVisible(R.id.tv_price, false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String image = "";
                        if (!entity.gallery.isEmpty()) {
                            image = entity.gallery.get(0).image;
                        }
                        if (entity.is_sale != 0) {
                            WebViewActivity.start(entity.user.nickname, mContext, entity.id, 4, entity.name, entity.inspiration, image);
                        } else {
                            WebViewActivity.start(entity.user.nickname, mContext, entity.id, 3, entity.name, entity.inspiration, image);
                        }
                    }
                });
            }
        });
    }

}
