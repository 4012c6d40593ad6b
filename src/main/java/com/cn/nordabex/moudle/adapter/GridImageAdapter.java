/*
 * Drives a media picking grid. Each LocalMedia in list is shown as a thumbnail with a delete
 * badge, and while fewer than selectMax are picked an extra trailing cell acts as the add button.
 * getItemCount and getItemViewType together place that cell at index list.size(), and
 * onBindViewHolder branches on it. Deleting edits the list given to setList directly and notifies
 * the RecyclerView. Taps on the add cell and on media cells go out through the two listener
 * interfaces.
 */
package com.cn.nordabex.moudle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页的九宫格：已选的图片、视频，未选满时最后一格是添加按钮，每格右上角可删除。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the trailing add cell; TYPE_MEDIA marks every picked item.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    private final LayoutInflater inflater;
    private final OnAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap of 9 cells. Once list.size() reaches the cap, the add cell is no longer counted.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context, OnAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list reference as given, so removals made by the delete badge change
        // that same list.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three items give 4 cells (the last one is the add cell), and nine
        // items give exactly 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only index list.size() is the add cell. When the list is full that index is beyond
        // getItemCount, so every bound position is media.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; the add cell differs only in what onBindViewHolder
        // shows and hides.
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.community_add_image);
            // A recycled holder may have shown a video before, so delete, play and duration are
            // all hidden explicitly.
            holder.delete.setVisibility(View.GONE);
            holder.play.setVisibility(View.GONE);
            holder.duration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // The compressed file is used only when the media is marked compressed and has a non-empty
        // compress path; otherwise the original path is used.
        String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())
                ? media.getCompressPath() : media.getPath();
        ImageLoader.loadNormalImg(path, holder.image);
        // Either test is enough to treat the cell as video: the picture type maps to TYPE_VIDEO,
        // or the mime type equals PictureMimeType.ofVideo().
        boolean video = PictureMimeType.pictureToVideo(media.getPictureType()) == PictureConfig.TYPE_VIDEO
                || media.getMimeType() == PictureMimeType.ofVideo();
        holder.play.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.duration.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            // The duration label is filled only for videos, formatted by DateUtils.timeParse from
            // the media's duration.
            holder.duration.setText(DateUtils.timeParse(media.getDuration()));
        }
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time rather than the bound position, which
                // earlier removals can make outdated. The bounds check skips NO_POSITION and any
                // index past the media list.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds from index onward so the cells after the removed one show their new
                    // positions.
                    notifyItemRangeChanged(index, getItemCount());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                // The tap is dropped when no item listener has been set or the holder currently
                // has no adapter position.
                if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView play;
        final ImageView delete;
        final TextView duration;

        ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_grid_image);
            play = (ImageView) itemView.findViewById(R.id.iv_grid_play);
            delete = (ImageView) itemView.findViewById(R.id.iv_grid_delete);
            duration = (TextView) itemView.findViewById(R.id.tv_grid_duration);
        }
    }
}
