/*
 * Plain RecyclerView adapter that shows the enrolled works of an exhibition as cards with cover,
 * title and nickname. Each created and bound item view is handed to a CardRecyclerHelper. The
 * constructor stores the caller's list itself, so later changes to it appear once the caller
 * notifies the adapter. Tapping a cover opens WebViewActivity in mode 3 for works whose is_sale is
 * 0 and mode 4 otherwise.
 */
package com.cn.nordabex.moudle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.baselib.widget.cardrecycler.CardRecyclerHelper;
import com.cn.nordabex.moudle.bean.ArtExhibitionDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class EnrollWorkAdapter extends RecyclerView.Adapter<EnrollWorkAdapter.EnrollWorkViewHolder> {

    private List<ArtExhibitionDetailsEntity.EnrollworkBean> items = new ArrayList<>();
    /**
     * One helper serves every card; it receives each new item view and, on every bind, the
     * position and item count.
     */
    private CardRecyclerHelper cardHelper = new CardRecyclerHelper();
    Context context;
    public EnrollWorkAdapter(Context context, List<ArtExhibitionDetailsEntity.EnrollworkBean> items) {
        this.items = items;
        this.context =context;
    }

    @Override
    public EnrollWorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_art_exhibition_details, parent, false);

        // The helper sees the inflated view before the holder wraps it.
        cardHelper.onCreateViewHolder(parent, view);
        return new EnrollWorkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EnrollWorkViewHolder holder, final int position) {
        // Called first on every bind, with the position and the current item count.
        cardHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        // An empty gallery gives an empty cover path.
        String coverPath = items.get(position).gallery.isEmpty() ? "" : items.get(position).gallery.get(0).image;
        ImageLoader.loadRectImg(coverPath, holder.cover);
        holder.title.setText(items.get(position).name);
        holder.nickName.setText(items.get(position).nickname);
        // The listener captures the position from bind time and reads items when the click
        // happens.
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String path = "";
                if (!items.get(position).gallery.isEmpty()) {
                    path = items.get(position).gallery.get(0).image;
                }
                // is_sale 0 opens mode 3 and any other value opens mode 4; the content argument is
                // an empty string in both cases.
                if (items.get(position).is_sale == 0) { // 作品
                    WebViewActivity.start(items.get(position).nickname, context, items.get(position).id,
                            3,items.get(position).name
                            , "", path
                    );
                } else { // 商品

                    WebViewActivity.start(items.get(position).nickname, context, items.get(position).id,
                            4,items.get(position).name
                            , "", path
                    );
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class EnrollWorkViewHolder extends RecyclerView.ViewHolder {

        public final ImageView cover;
        public final TextView title;
        public final TextView nickName;

        /**
         * Views are looked up once here and reused for every bind of this holder.
         */
        public EnrollWorkViewHolder(View view) {
            super(view);
            cover = (ImageView) view.findViewById(R.id.imageView);
            title = (TextView) view.findViewById(R.id.tv_title);
            nickName = (TextView) view.findViewById(R.id.tv_nick_name);
        }

    }
}
