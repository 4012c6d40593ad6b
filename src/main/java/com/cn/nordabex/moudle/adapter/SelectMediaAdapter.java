/*
 * Backs a grid of picked media with a trailing add tile, lets the user add through a callback,
 * delete in place and tap items. The item count and view type both depend on how many media are
 * held against selectMax. The add tile appears only while the list is below that limit. Each bind
 * squares the thumbnail, picks the cut, compressed or original path, and sets the play and
 * duration views by mime type.
 */
package com.cn.nordabex.moudle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectMediaAdapter extends RecyclerView.Adapter<SelectMediaAdapter.MediaViewHolder> {

    /**
     * This is the view type of the trailing add tile; TYPE_ITEM marks a media tile.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_ITEM = 2;
    private List<LocalMedia> medias = new ArrayList<>();
    private LayoutInflater inflater;
    private OnAddPicClickListener addPicListener;
    private Context context;
    /**
     * This is the upper bound on shown media; at this count the add tile disappears.
     */
    private int selectMax = 9;
    /**
     * When set to 4, delete controls are hidden and delete taps do nothing; other values allow
     * deletion.
     */
    private int type = 0;


    public SelectMediaAdapter(Context context, OnAddPicClickListener addPicListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addPicListener = addPicListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the caller's list itself, not a copy, so deletions here also remove entries from that
     * list.
     */
    public void setList(List<LocalMedia> list) {
        this.medias = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three media give four tiles (three plus the add tile), and nine media
        // give nine tiles with no add tile.
        if (medias.size() < selectMax) {
            return medias.size() + 1;
        } else {
            return medias.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new MediaViewHolder(view);
    }

    //加号位置
    private boolean isAddItem(int position) {
        // The ternary yields medias.size() in both branches, so the add tile is the slot right
        // after the last media, such as position 3 with three media. When the list is full, this
        // position is past the count and is never bound.
        return position == (medias.size() == 0 ? 0 : medias.size());
    }

    @Override
    public void onBindViewHolder(final MediaViewHolder holder, int position) {
        ///因为gv_filter_image layout预览图显示区域（fiv）是个正方形，所以重设其高度等于宽度
        holder.imageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener is removed first, so the square resize runs once per bind;
                        // the image's layout params must be RelativeLayout for the cast.
                        holder.imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        int height = holder.imageView.getHeight();
                        int width = holder.imageView.getWidth();

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
                        params.height = width;
                        holder.imageView.setLayoutParams(params);
                        return true;
                    }
                });
        //是加号
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.add_img);
            // addPicListener comes from the constructor and must be non-null before an add tile is
            // tapped.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicListener.onAddPicClick();
                }
            });
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            if (type == 4) {
                holder.deleteLayout.setVisibility(View.INVISIBLE);
            } else {
                holder.deleteLayout.setVisibility(View.VISIBLE);
            }
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 4) return;
                    // The position is read at tap time, not captured at bind, so it stays correct
                    // after earlier rows were removed.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        medias.remove(index);
                        notifyItemRemoved(index);
                        // Rows from index onward are rebound, so their tiles reflect the shifted
                        // list.
                        notifyItemRangeChanged(index, medias.size());
                    }
                }
            });
            LocalMedia media = medias.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // A cut and compressed image skips this branch and takes the next one, so it shows
            // getCompressPath().
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // The size is logged in whole kilobytes by integer division, so 2560 bytes logs
                // "2k".
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // This visibility is overridden below for video, which always hides the duration text.
            holder.durationText.setVisibility(pictureType == 2 ? View.VISIBLE : View.GONE);
            // Video tiles show the player icon; every other type hides it.
            if (mimeType == PictureMimeType.ofVideo()) {
                holder.durationText.setVisibility(View.GONE);
                holder.playerIcon.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            } else {
                holder.playerIcon.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            }
            holder.durationText.setText(DateUtils.timeParse(duration));
            // Audio shows a fixed placeholder; every other type loads the chosen path.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.imageView.setImageResource(R.drawable.audio_placeholder);
            } else {
                ImageLoader.loadNormalImg(path, holder.imageView);
            }

            // The click listener is attached only while one is set, so setting it later affects
            // only rows bound afterwards.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, so the reported index matches the
                        // current list.
                        int adapterPosition = holder.getAdapterPosition();
                        onItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    protected OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Holds the tile's thumbnail, play icon, duration text and delete area, each looked up once
     * per created view.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView, playerIcon;
        TextView durationText;
        LinearLayout deleteLayout;

        public MediaViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.fiv);
            this.playerIcon = (ImageView) itemView.findViewById(R.id.iv_player);
            this.deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_del);
            this.durationText = (TextView) itemView.findViewById(R.id.tv_duration);
        }

    }

    /**
     * Called when the add tile is tapped; adding the picked media is left to the caller.
     */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }
}
